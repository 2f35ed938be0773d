/*
 * Defines how the TonConnectKitDatabase SQLite file is created, checked and cleared, using three
 * tables: DAppEntity, SendRequestEntity and KeyValue. createOpenHelper gives Room a delegate at
 * schema version 2. The delegate creates the tables on first use and drops them on a destructive
 * migration. On open it compares each table's real layout with the expected one and refuses
 * mismatches. The invalidation tracker watches the same three tables, so query flows such as
 * DAppDao_Impl.getAllFlow run again after writes. Each DAO accessor builds its DAO on the first
 * call, passing this instance in, and returns that same object afterwards.
 */
package io.taldano.tonkit.tonconnect;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TonConnectKitDatabase_Impl extends TonConnectKitDatabase {
  // Volatile so that a DAO created under the lock in dAppDao is fully visible to threads that read
  // it on the path without the lock; the two fields below work the same way.
  private volatile DAppDao _dAppDao;

  private volatile SendRequestDao _sendRequestDao;

  private volatile KeyValueDao _keyValueDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room's open helper calls this delegate when the file is created, migrated or opened; the
    // first string after the delegate is the identity hash that createAllTables also writes into
    // room_master_table, and Room checks the stored value when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite primary key (walletId, url) lets the DAO's INSERT OR REPLACE overwrite
        // exactly one row and its DELETE target exactly one row; only the two manifest URL columns
        // allow NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DAppEntity` (`url` TEXT NOT NULL, `walletId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `testnet` INTEGER NOT NULL, `clientId` TEXT NOT NULL, `enablePush` INTEGER NOT NULL, `keypair_publicKey` BLOB NOT NULL, `keypair_privateKey` BLOB NOT NULL, `manifest_url` TEXT NOT NULL, `manifest_name` TEXT NOT NULL, `manifest_iconUrl` TEXT NOT NULL, `manifest_termsOfUseUrl` TEXT, `manifest_privacyPolicyUrl` TEXT, PRIMARY KEY(`walletId`, `url`))");
        // id is AUTOINCREMENT, so SQLite assigns it and does not reuse the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendRequestEntity` (`data` TEXT NOT NULL, `tonConnectRequestId` TEXT NOT NULL, `dAppId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one row in room_master_table however often this
        // runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6eb9172b2189aded1a737acc21689530')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the three data tables, then notifies any registered callbacks that a destructive
        // migration took place.
        db.execSQL("DROP TABLE IF EXISTS `DAppEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SendRequestEntity`");
        db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        // Guards against a null callback list; the same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle and starts invalidation tracking before user callbacks run, so a
        // callback that reads or writes already has a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration and drops full-text search sync triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order DAppEntity, SendRequestEntity, KeyValue and stops at the
      // first mismatch; returning false makes Room refuse to open the database and report the
      // Expected and Found text built here.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDAppEntity = new HashMap<String, TableInfo.Column>(13);
        // The boolean is NOT NULL, and the number is the column's 1-based position in the primary
        // key, 0 when the column is not part of it: walletId is 1 and url is 2, matching PRIMARY
        // KEY(walletId, url).
        _columnsDAppEntity.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("walletId", new TableInfo.Column("walletId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("testnet", new TableInfo.Column("testnet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("enablePush", new TableInfo.Column("enablePush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("keypair_publicKey", new TableInfo.Column("keypair_publicKey", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("keypair_privateKey", new TableInfo.Column("keypair_privateKey", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("manifest_url", new TableInfo.Column("manifest_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("manifest_name", new TableInfo.Column("manifest_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("manifest_iconUrl", new TableInfo.Column("manifest_iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("manifest_termsOfUseUrl", new TableInfo.Column("manifest_termsOfUseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDAppEntity.put("manifest_privacyPolicyUrl", new TableInfo.Column("manifest_privacyPolicyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indexes are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDAppEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDAppEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDAppEntity = new TableInfo("DAppEntity", _columnsDAppEntity, _foreignKeysDAppEntity, _indicesDAppEntity);
        // Reads the layout of the live table and compares it with the expected description built
        // above.
        final TableInfo _existingDAppEntity = TableInfo.read(db, "DAppEntity");
        if (!_infoDAppEntity.equals(_existingDAppEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DAppEntity(com.tonapps.wallet.data.tonconnect.entities.DAppEntity).\n"
                  + " Expected:\n" + _infoDAppEntity + "\n"
                  + " Found:\n" + _existingDAppEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsSendRequestEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSendRequestEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendRequestEntity.put("tonConnectRequestId", new TableInfo.Column("tonConnectRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendRequestEntity.put("dAppId", new TableInfo.Column("dAppId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only primary key column, so its position is 1.
        _columnsSendRequestEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendRequestEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendRequestEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendRequestEntity = new TableInfo("SendRequestEntity", _columnsSendRequestEntity, _foreignKeysSendRequestEntity, _indicesSendRequestEntity);
        final TableInfo _existingSendRequestEntity = TableInfo.read(db, "SendRequestEntity");
        if (!_infoSendRequestEntity.equals(_existingSendRequestEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SendRequestEntity(com.tonapps.wallet.data.core.entity.SendRequestEntity).\n"
                  + " Expected:\n" + _infoSendRequestEntity + "\n"
                  + " Found:\n" + _existingSendRequestEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(2);
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(db, "KeyValue");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(io.taldano.tonkit.tonconnect.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        // All three tables matched, so opening may go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6eb9172b2189aded1a737acc21689530", "6e31cbced35eb6386b5219e58c858aec");
    // The helper factory from the builder's configuration creates the actual SQLite helper, using
    // the file name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text search shadow tables and no views, so
    // only the three named tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DAppEntity","SendRequestEntity","KeyValue");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DAppEntity`");
      _db.execSQL("DELETE FROM `SendRequestEntity`");
      _db.execSQL("DELETE FROM `KeyValue`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after endTransaction, so it also runs when a delete failed: a full WAL
      // checkpoint moves logged pages into the main file, then VACUUM shrinks the file, but only
      // when no outer transaction is still open, since SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO class reports the converter classes it needs; DAppDao_Impl returns an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DAppDao.class, DAppDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SendRequestDao.class, SendRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyValueDao.class, KeyValueDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this set and the list below are
    // both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DAppDao dAppDao() {
    // Reads the volatile field without locking; the null check is repeated inside the lock, so two
    // threads that both pass the first check still create only one DAO.
    if (_dAppDao != null) {
      return _dAppDao;
    } else {
      synchronized(this) {
        if(_dAppDao == null) {
          _dAppDao = new DAppDao_Impl(this);
        }
        return _dAppDao;
      }
    }
  }

  @Override
  public SendRequestDao sendRequestDao() {
    if (_sendRequestDao != null) {
      return _sendRequestDao;
    } else {
      synchronized(this) {
        // Same double-checked creation as dAppDao, so one SendRequestDao_Impl serves all callers.
        if(_sendRequestDao == null) {
          _sendRequestDao = new SendRequestDao_Impl(this);
        }
        return _sendRequestDao;
      }
    }
  }

  @Override
  public KeyValueDao keyValueDao() {
    if (_keyValueDao != null) {
      return _keyValueDao;
    } else {
      synchronized(this) {
        // Same double-checked creation as dAppDao, so one KeyValueDao_Impl serves all callers.
        if(_keyValueDao == null) {
          _keyValueDao = new KeyValueDao_Impl(this);
        }
        return _keyValueDao;
      }
    }
  }
}
