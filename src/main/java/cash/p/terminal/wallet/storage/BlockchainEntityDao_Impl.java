/*
 * Writes and reads rows of the BlockchainEntity table through a Room database handle. The
 * constructor builds one insertion adapter that holds the upsert SQL and the column binding, and
 * insert reuses it inside a transaction. getAll runs a plain select and maps each cursor row back
 * into a BlockchainEntity. Both methods first assert that no suspending transaction is open.
 */
package cash.p.terminal.wallet.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cash.p.terminal.wallet.models.BlockchainEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockchainEntityDao_Impl implements BlockchainEntityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlockchainEntity> __insertionAdapterOfBlockchainEntity;

  public BlockchainEntityDao_Impl(final RoomDatabase db) {
    this.__db = db;
    // Parameters are bound by position, so the column order uid, name, eip3091url in the SQL must
    // match bind indexes 1 to 3.
    this.__insertionAdapterOfBlockchainEntity = new EntityInsertionAdapter<BlockchainEntity>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing one on a unique constraint
        // replace it instead of raising an error.
        return "INSERT OR REPLACE INTO `BlockchainEntity` (`uid`,`name`,`eip3091url`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final BlockchainEntity value) {
        stmt.bindString(1, value.getUid());
        stmt.bindString(2, value.getName());
        // eip3091url is the only column with a null check; uid and name go straight to bindString.
        if (value.getEip3091url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEip3091url());
        }
      }
    };
  }

  @Override
  public void insert(final List<BlockchainEntity> blockchains) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the batch is all-or-nothing: if any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlockchainEntity.insert(blockchains);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BlockchainEntity> getAll() {
    final String _sql = "SELECT * FROM BlockchainEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEip3091url = CursorUtil.getColumnIndexOrThrow(_cursor, "eip3091url");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<BlockchainEntity> _result = new ArrayList<BlockchainEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BlockchainEntity _item;
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpEip3091url;
        if (_cursor.isNull(_cursorIndexOfEip3091url)) {
          _tmpEip3091url = null;
        } else {
          _tmpEip3091url = _cursor.getString(_cursorIndexOfEip3091url);
        }
        _item = new BlockchainEntity(_tmpUid,_tmpName,_tmpEip3091url);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
