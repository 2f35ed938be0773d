/*
 * Maps DAppEntity objects to and from the DAppEntity table, storing the nested key pair and
 * manifest in flattened keypair_ and manifest_ columns. The constructor builds two statement
 * adapters once, and the write methods reuse them. save runs an INSERT OR REPLACE keyed on the
 * table's (walletId, url) primary key, and delete removes the row with the same walletId and url.
 * Each write runs in its own transaction on the shared RoomDatabase. getAllFlow reads the whole
 * table and runs the query again whenever the invalidation tracker reports that DAppEntity
 * changed.
 */
package io.taldano.tonkit.tonconnect;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonapps.security.CryptoBox;
import com.tonapps.wallet.data.tonconnect.entities.DAppEntity;
import com.tonapps.wallet.data.tonconnect.entities.DAppManifestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DAppDao_Impl implements DAppDao {
  // The database handed in by TonConnectKitDatabase_Impl; both adapters and the flow query run
  // their transactions and invalidation tracking on it.
  private final RoomDatabase __db;

  // Because its statement is INSERT OR REPLACE, saving an entity whose walletId and url already
  // exist overwrites that row instead of failing on the primary key.
  private final EntityInsertionAdapter<DAppEntity> __insertionAdapterOfDAppEntity;

  // Matches rows by walletId and url only, so the other fields of the entity passed to delete have
  // no effect.
  private final EntityDeletionOrUpdateAdapter<DAppEntity> __deletionAdapterOfDAppEntity;

  public DAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDAppEntity = new EntityInsertionAdapter<DAppEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DAppEntity` (`url`,`walletId`,`accountId`,`testnet`,`clientId`,`enablePush`,`keypair_publicKey`,`keypair_privateKey`,`manifest_url`,`manifest_name`,`manifest_iconUrl`,`manifest_termsOfUseUrl`,`manifest_privacyPolicyUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 13 placeholders in the column order of the query above; positions are 1-based
      // and must stay aligned with that list if a column is added or moved.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DAppEntity entity) {
        statement.bindString(1, entity.getUrl());
        statement.bindString(2, entity.getWalletId());
        statement.bindString(3, entity.getAccountId());
        // Booleans are stored as INTEGER 1 or 0, and getAllFlow turns any nonzero value back into
        // true.
        final int _tmp = entity.getTestnet() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getClientId());
        final int _tmp_1 = entity.getEnablePush() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The key pair and the manifest are embedded objects, so their fields become prefixed
        // columns of this same row rather than separate tables.
        final CryptoBox.KeyPair _tmpKeypair = entity.getKeyPair();
        statement.bindBlob(7, _tmpKeypair.getPublicKey());
        statement.bindBlob(8, _tmpKeypair.getPrivateKey());
        final DAppManifestEntity _tmpManifest = entity.getManifest();
        statement.bindString(9, _tmpManifest.getUrl());
        statement.bindString(10, _tmpManifest.getName());
        statement.bindString(11, _tmpManifest.getIconUrl());
        // Only the two optional manifest URLs are checked for null; they are bound as SQL NULL,
        // matching the only nullable columns, while every other value is bound directly.
        if (_tmpManifest.getTermsOfUseUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpManifest.getTermsOfUseUrl());
        }
        if (_tmpManifest.getPrivacyPolicyUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpManifest.getPrivacyPolicyUrl());
        }
      }
    };
    this.__deletionAdapterOfDAppEntity = new EntityDeletionOrUpdateAdapter<DAppEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DAppEntity` WHERE `walletId` = ? AND `url` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DAppEntity entity) {
        // Bind order follows the WHERE clause: walletId first, then url.
        statement.bindString(1, entity.getWalletId());
        statement.bindString(2, entity.getUrl());
      }
    };
  }

  @Override
  public void save(@NonNull final DAppEntity dApp) {
    // Rejects the call when a suspending transaction is active on this database, so this blocking
    // write is not mixed into it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDAppEntity.insert(dApp);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final DAppEntity dApp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity; when no row has that walletId and url, nothing is
      // removed and no error is raised.
      __deletionAdapterOfDAppEntity.handle(dApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<DAppEntity>> getAllFlow() {
    final String _sql = "SELECT * FROM DAppEntity";
    // The query has no bind arguments, so zero parameters are acquired; this single statement
    // object is reused every time the flow runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction; the table array tells the invalidation
    // tracker which table to watch, so save, delete or clearAllTables lead to a fresh list being
    // emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DAppEntity"}, new Callable<List<DAppEntity>>() {
      @Override
      @NonNull
      public List<DAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, so the column order of SELECT * does
          // not matter; a missing column throws instead of returning wrong data.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfTestnet = CursorUtil.getColumnIndexOrThrow(_cursor, "testnet");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfEnablePush = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePush");
          final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keypair_publicKey");
          final int _cursorIndexOfPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keypair_privateKey");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest_url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest_name");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest_iconUrl");
          final int _cursorIndexOfTermsOfUseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest_termsOfUseUrl");
          final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifest_privacyPolicyUrl");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DAppEntity> _result = new ArrayList<DAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DAppEntity _item;
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpWalletId;
            _tmpWalletId = _cursor.getString(_cursorIndexOfWalletId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final boolean _tmpTestnet;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTestnet);
            _tmpTestnet = _tmp != 0;
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            final boolean _tmpEnablePush;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnablePush);
            _tmpEnablePush = _tmp_1 != 0;
            final CryptoBox.KeyPair _tmpKeyPair;
            final byte[] _tmpPublicKey;
            _tmpPublicKey = _cursor.getBlob(_cursorIndexOfPublicKey);
            final byte[] _tmpPrivateKey;
            _tmpPrivateKey = _cursor.getBlob(_cursorIndexOfPrivateKey);
            // Rebuilds the key pair from the two blob columns, which the schema declares NOT NULL.
            _tmpKeyPair = new CryptoBox.KeyPair(_tmpPublicKey,_tmpPrivateKey);
            final DAppManifestEntity _tmpManifest;
            final String _tmpUrl_1;
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final String _tmpTermsOfUseUrl;
            // These two columns are nullable, so they are checked before reading; the NOT NULL
            // columns above are read without a check.
            if (_cursor.isNull(_cursorIndexOfTermsOfUseUrl)) {
              _tmpTermsOfUseUrl = null;
            } else {
              _tmpTermsOfUseUrl = _cursor.getString(_cursorIndexOfTermsOfUseUrl);
            }
            final String _tmpPrivacyPolicyUrl;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null;
            } else {
              _tmpPrivacyPolicyUrl = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
            }
            _tmpManifest = new DAppManifestEntity(_tmpUrl_1,_tmpName,_tmpIconUrl,_tmpTermsOfUseUrl,_tmpPrivacyPolicyUrl);
            // The constructor takes the key pair before enablePush, unlike the column order used
            // when inserting.
            _item = new DAppEntity(_tmpUrl,_tmpWalletId,_tmpAccountId,_tmpTestnet,_tmpClientId,_tmpKeyPair,_tmpEnablePush,_tmpManifest);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query statement once the callable is collected.
        _statement.release();
      }
    });
  }

  // Every field maps directly to TEXT, INTEGER or BLOB, so no type converters are listed; the
  // database class collects this list in getRequiredTypeConverters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
