/*
 * Defines the app's Room database. It declares the SQLite schema of 29 tables, checks an opened
 * file against that schema, and hands out one lazily created DAO object per DAO type, each built
 * with this database. When Room opens the file, it goes through the delegate from
 * createOpenDelegate: createAllTables runs on a new file, onPreMigrate runs before migrations,
 * onValidateSchema checks the result, and onOpen turns on foreign keys and starts the invalidation
 * tracker on every open. The same table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so any table change must update
 * all of them and the identity hash together.
 */
package cash.p.terminal.core.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import cash.p.terminal.modules.chart.ChartIndicatorSettingsDao
import cash.p.terminal.modules.chart.ChartIndicatorSettingsDao_Impl
import cash.p.terminal.modules.pin.core.PinDao
import cash.p.terminal.modules.pin.core.PinDao_Impl
import cash.p.terminal.modules.walletconnect.storage.WCSessionDao
import cash.p.terminal.modules.walletconnect.storage.WCSessionDao_Impl

import io.taldano.core.storage.LogsDao
import io.taldano.core.storage.LogsDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete database class. Each DAO accessor reads a Lazy field, so a DAO object is built only
 * when first requested and is then reused for the life of this instance. The schema methods below
 * feed Room's open, migrate, invalidation and clear logic. Unchecked-cast and deprecation warnings
 * are suppressed for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default, so if two threads call
   * chartIndicatorSettingsDao() at once, only one ChartIndicatorSettingsDao_Impl is created.
   * Passing this gives the DAO the database it runs its queries against. Every field below follows
   * the same pattern, one per DAO type.
   */
  private val _chartIndicatorSettingsDao: Lazy<ChartIndicatorSettingsDao> = lazy {
    ChartIndicatorSettingsDao_Impl(this)
  }

  private val _enabledWalletsDao: Lazy<EnabledWalletsDao> = lazy {
    EnabledWalletsDao_Impl(this)
  }

  private val _enabledWalletsCacheDao: Lazy<EnabledWalletsCacheDao> = lazy {
    EnabledWalletsCacheDao_Impl(this)
  }

  private val _accountsDao: Lazy<AccountsDao> = lazy {
    AccountsDao_Impl(this)
  }

  private val _blockchainSettingDao: Lazy<BlockchainSettingDao> = lazy {
    BlockchainSettingDao_Impl(this)
  }

  private val _evmSyncSourceDao: Lazy<EvmSyncSourceDao> = lazy {
    EvmSyncSourceDao_Impl(this)
  }

  private val _restoreSettingDao: Lazy<RestoreSettingDao> = lazy {
    RestoreSettingDao_Impl(this)
  }

  /**
   * LogsDao comes from the io.taldano.core.storage package rather than this one, but it is wired
   * the same way. The LogEntry table it is validated with is part of this schema.
   */
  private val _logsDao: Lazy<LogsDao> = lazy {
    LogsDao_Impl(this)
  }

  private val _marketFavoritesDao: Lazy<MarketFavoritesDao> = lazy {
    MarketFavoritesDao_Impl(this)
  }

  private val _wCSessionDao: Lazy<WCSessionDao> = lazy {
    WCSessionDao_Impl(this)
  }

  private val _nftDao: Lazy<NftDao> = lazy {
    NftDao_Impl(this)
  }

  private val _evmAddressLabelDao: Lazy<EvmAddressLabelDao> = lazy {
    EvmAddressLabelDao_Impl(this)
  }

  private val _evmMethodLabelDao: Lazy<EvmMethodLabelDao> = lazy {
    EvmMethodLabelDao_Impl(this)
  }

  private val _syncerStateDao: Lazy<SyncerStateDao> = lazy {
    SyncerStateDao_Impl(this)
  }

  private val _tokenAutoEnabledBlockchainDao: Lazy<TokenAutoEnabledBlockchainDao> = lazy {
    TokenAutoEnabledBlockchainDao_Impl(this)
  }

  private val _spamAddressDao: Lazy<SpamAddressDao> = lazy {
    SpamAddressDao_Impl(this)
  }

  /**
   * PinDao and its implementation are imported from the pin module. The field is still built
   * lazily with this database like the rest.
   */
  private val _pinDao: Lazy<PinDao> = lazy {
    PinDao_Impl(this)
  }

  private val _swapProviderTransactionsDao: Lazy<SwapProviderTransactionsDao> = lazy {
    SwapProviderTransactionsDao_Impl(this)
  }

  private val _hardwarePublicKeyDao: Lazy<HardwarePublicKeyDao> = lazy {
    HardwarePublicKeyDao_Impl(this)
  }

  private val _recentAddressDao: Lazy<RecentAddressDao> = lazy {
    RecentAddressDao_Impl(this)
  }

  private val _moneroFileDao: Lazy<MoneroFileDao> = lazy {
    MoneroFileDao_Impl(this)
  }

  private val _pendingTransactionDao: Lazy<PendingTransactionDao> = lazy {
    PendingTransactionDao_Impl(this)
  }

  private val _zcashSingleUseAddressDao: Lazy<ZcashSingleUseAddressDao> = lazy {
    ZcashSingleUseAddressDao_Impl(this)
  }

  /**
   * Last of the lazy DAO fields. Each has a matching accessor at the end of the class and an entry
   * in getRequiredTypeConverterClasses.
   */
  private val _userDeletedWalletDao: Lazy<UserDeletedWalletDao> = lazy {
    UserDeletedWalletDao_Impl(this)
  }

  /**
   * Returns the delegate Room consults when it opens the file. A new delegate object is built on
   * each call, and it holds no state beyond the version and the two hash strings.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, which Room compares with the stored version to
    // decide whether migrations run. The first hash string is written into room_master_table by
    // createAllTables, so a file created here matches it on the next open. The second hash is an
    // alternate identity Room also accepts. Any schema edit needs new hashes, or Room's identity
    // check on open will not match.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(91, "59821da7aed6f3c85e5f2d5c51638cc0", "f8dfa1dea929872049b192bc28abdf1b") {
      // Runs on a brand-new file. Tables that reference AccountRecord are created before
      // AccountRecord itself, which SQLite accepts because a referenced table need not exist at
      // CREATE time. Every statement uses IF NOT EXISTS, so a table that is already present is
      // kept as it is, differences and all; only onValidateSchema would notice.
      public override fun createAllTables(connection: SQLiteConnection) {
        // EnabledWallet uses an AUTOINCREMENT rowid id, so ids of deleted rows are not handed out
        // again. The foreign key to AccountRecord cascades both ways: deleting an account deletes
        // its rows, and changing an account id rewrites accountId here. DEFERRABLE INITIALLY
        // DEFERRED moves the check to commit, so a wallet row may be written before its account
        // within one transaction, but the commit fails if the account is still missing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EnabledWallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenQueryId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `walletOrder` INTEGER, `coinName` TEXT, `coinCode` TEXT, `coinDecimals` INTEGER, `coinImage` TEXT, FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Plain index on accountId. It serves per-account lookups and lets the cascade find child
        // rows when an account is deleted or its id changes.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_EnabledWallet_accountId` ON `EnabledWallet` (`accountId`)")
        // Unique pair index, so an account can hold a given tokenQueryId only once. Example: with
        // a row for accountId a1 and tokenQueryId q1 present, inserting a1/q1 again raises a
        // constraint error unless the statement uses a conflict clause such as REPLACE.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EnabledWallet_accountId_tokenQueryId` ON `EnabledWallet` (`accountId`, `tokenQueryId`)")
        // EnabledWalletCache keeps one row per token and account through the composite key
        // (tokenQueryId, accountId). The balance columns are TEXT, so their digits are stored as
        // written and are not limited to SQLite's 64-bit integer range; SQL comparisons on them
        // are textual. Rows go away with their account through the cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EnabledWalletCache` (`tokenQueryId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `balance` TEXT NOT NULL, `balanceLocked` TEXT NOT NULL, `stackingUnpaid` TEXT NOT NULL, PRIMARY KEY(`tokenQueryId`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // AccountRecord is the table every foreign key in this schema points to, through its text
        // id. words, passphrase and key are nullable; the other columns are required. Child-table
        // cascades fire only when a row is actually deleted from this table, not when a column
        // such as deleted changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountRecord` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `origin` TEXT NOT NULL, `isBackedUp` INTEGER NOT NULL, `isFileBackedUp` INTEGER NOT NULL, `words` TEXT, `passphrase` TEXT, `key` TEXT, `level` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Per-blockchain key-value store. The composite key (blockchainUid, key) allows one value
        // per setting name for each blockchain.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockchainSettingRecord` (`blockchainUid` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`blockchainUid`, `key`))")
        // One row per blockchain type and URL. auth is the only nullable column, so a source
        // without auth holds NULL there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EvmSyncSourceRecord` (`blockchainTypeUid` TEXT NOT NULL, `url` TEXT NOT NULL, `auth` TEXT, PRIMARY KEY(`blockchainTypeUid`, `url`))")
        // LogEntry puts id last and leaves it nullable. As an INTEGER PRIMARY KEY it aliases the
        // rowid, so inserting NULL makes SQLite assign the next number. onValidateSchema expects
        // exactly this shape: not-null false and key position 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogEntry` (`date` INTEGER NOT NULL, `level` INTEGER NOT NULL, `actionId` TEXT NOT NULL, `message` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // FavoriteCoin has a single column that is also its key, so a coin uid is either present
        // once or absent.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteCoin` (`coinUid` TEXT NOT NULL, PRIMARY KEY(`coinUid`))")
        // WalletConnectV2Session has no foreign key. Its rows stay in place when the matching
        // AccountRecord is deleted, unless they are deleted explicitly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WalletConnectV2Session` (`accountId` TEXT NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`accountId`, `topic`))")
        // The three-part key (accountId, blockchainTypeUid, key) gives one value per setting name,
        // per blockchain, per account. There is no foreign key, so deleting an account leaves
        // these rows behind.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RestoreSettingRecord` (`accountId` TEXT NOT NULL, `blockchainTypeUid` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`accountId`, `blockchainTypeUid`, `key`))")
        // Keyed by level alone, so each level holds at most one accountId. accountId has no
        // foreign key, so it is not checked against AccountRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActiveAccount` (`level` INTEGER NOT NULL, `accountId` TEXT NOT NULL, PRIMARY KEY(`level`))")
        // NFT collections are keyed by blockchain type, account and uid. The foreign key cascades
        // on delete but uses NO ACTION on update. With foreign keys on, changing an AccountRecord
        // id these rows reference fails the deferred check at commit. All the prefixed
        // averagePrice columns are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NftCollectionRecord` (`blockchainType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT, `averagePrice7d_tokenQueryId` TEXT, `averagePrice7d_value` TEXT, `averagePrice30d_tokenQueryId` TEXT, `averagePrice30d_value` TEXT, PRIMARY KEY(`blockchainType`, `accountId`, `uid`), FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Same key layout and delete-only cascade as the collection table. collectionUid has no
        // foreign key to NftCollectionRecord, so an asset row may name a collection that has no
        // row. onSale is required, while the lastSale_ pair may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NftAssetRecord` (`blockchainType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `nftUid` TEXT NOT NULL, `collectionUid` TEXT NOT NULL, `name` TEXT, `imagePreviewUrl` TEXT, `onSale` INTEGER NOT NULL, `lastSale_tokenQueryId` TEXT, `lastSale_value` TEXT, PRIMARY KEY(`blockchainType`, `accountId`, `nftUid`), FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // One sync timestamp per blockchain type and account. Unlike the two NFT tables above, it
        // has no foreign key, so its rows outlive a deleted account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NftMetadataSyncRecord` (`blockchainType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastSyncTimestamp` INTEGER NOT NULL, PRIMARY KEY(`blockchainType`, `accountId`))")
        // Keyed by nftUid only, with no account column, so one metadata row is shared by every
        // account that refers to the same nftUid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NftAssetBriefMetadataRecord` (`nftUid` TEXT NOT NULL, `providerCollectionUid` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `previewImageUrl` TEXT, PRIMARY KEY(`nftUid`))")
        // One label per address, with the address text as the key. Text keys use binary comparison
        // here, so the same address in different letter case makes two separate rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EvmAddressLabel` (`address` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`address`))")
        // One label per methodId. A duplicate methodId is rejected or replaced depending on the
        // conflict clause of the inserting statement.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EvmMethodLabel` (`methodId` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`methodId`))")
        // Generic key-value table. value is NOT NULL, so an absent state has to be a missing row
        // rather than a NULL value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SyncerState` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // Pairs of account and blockchain type with no other columns; the presence of a row is the
        // whole record.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TokenAutoEnabledBlockchain` (`accountId` TEXT NOT NULL, `blockchainType` TEXT NOT NULL, PRIMARY KEY(`accountId`, `blockchainType`))")
        // ChartIndicatorSetting has a column named index, which is an SQL keyword, so any SQL
        // touching it needs the backtick quoting used here. extraData and defaultData are required
        // text, and enabled is a required INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChartIndicatorSetting` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `index` INTEGER NOT NULL, `extraData` TEXT NOT NULL, `defaultData` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Pin keeps one row per level. passcode may be NULL, so a row can exist for a level that
        // has no passcode.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Pin` (`level` INTEGER NOT NULL, `passcode` TEXT, PRIMARY KEY(`level`))")
        // SwapProviderTransaction is keyed by date alone, so two records with the same date value
        // collide on the primary key. Amounts are TEXT. amountOutReal, finishedAt and the two
        // record uid columns are nullable; every other column must be supplied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SwapProviderTransaction` (`date` INTEGER NOT NULL, `outgoingRecordUid` TEXT, `transactionId` TEXT NOT NULL, `status` TEXT NOT NULL, `provider` TEXT NOT NULL, `coinUidIn` TEXT NOT NULL, `blockchainTypeIn` TEXT NOT NULL, `amountIn` TEXT NOT NULL, `addressIn` TEXT NOT NULL, `coinUidOut` TEXT NOT NULL, `blockchainTypeOut` TEXT NOT NULL, `amountOut` TEXT NOT NULL, `addressOut` TEXT NOT NULL, `amountOutReal` TEXT, `finishedAt` INTEGER, `incomingRecordUid` TEXT, PRIMARY KEY(`date`))")
        // HardwarePublicKey uses an AUTOINCREMENT id and stores both key values as required BLOBs.
        // Its foreign key cascades on update and delete, like EnabledWallet.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HardwarePublicKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT NOT NULL, `blockchainType` TEXT NOT NULL, `type` INTEGER NOT NULL, `tokenType` TEXT NOT NULL, `key` TEXT NOT NULL, `derivationPath` TEXT NOT NULL, `publicKey` BLOB NOT NULL, `derivedPublicKey` BLOB NOT NULL, FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Index on the foreign-key column, so cascades and per-account lookups need not scan the
        // whole table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_HardwarePublicKey_accountId` ON `HardwarePublicKey` (`accountId`)")
        // Keyed by (accountId, blockchainType), so only one address fits per account and
        // blockchain; another insert for the same pair conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentAddress` (`accountId` TEXT NOT NULL, `blockchainType` TEXT NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`accountId`, `blockchainType`))")
        // SpamAddress keys on a BLOB transactionHash, compared byte by byte, together with
        // address. domain and blockchainType may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SpamAddress` (`transactionHash` BLOB NOT NULL, `address` TEXT NOT NULL, `domain` TEXT, `blockchainType` TEXT, PRIMARY KEY(`transactionHash`, `address`))")
        // Scan progress per blockchain type and account, one lastSyncedTransactionId each. No
        // foreign key ties it to AccountRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SpamScanState` (`blockchainType` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastSyncedTransactionId` TEXT NOT NULL, PRIMARY KEY(`blockchainType`, `accountId`))")
        // accountId is the primary key, so there is at most one MoneroFileRecord per account. Rows
        // are deleted with their account, but, as with the NFT tables, changes to the account id
        // are not cascaded.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MoneroFileRecord` (`accountId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Separate index on accountId even though accountId is already the primary key.
        // onValidateSchema lists this index too, so both places must change together.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MoneroFileRecord_accountId` ON `MoneroFileRecord` (`accountId`)")
        // PendingTransaction stores amount, fee and the balance snapshot as TEXT, which keeps
        // values beyond the 64-bit INTEGER range intact. createdAt and expiresAt are required
        // integers; meta, feeAtomic, txHash, nonce and memo may be NULL. The key is the text id
        // alone, and there is no foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PendingTransaction` (`id` TEXT NOT NULL, `walletId` TEXT NOT NULL, `coinUid` TEXT NOT NULL, `blockchainTypeUid` TEXT NOT NULL, `tokenTypeId` TEXT NOT NULL, `meta` TEXT, `amountAtomic` TEXT NOT NULL, `feeAtomic` TEXT, `sdkBalanceAtCreationAtomic` TEXT NOT NULL, `fromAddress` TEXT NOT NULL, `toAddress` TEXT NOT NULL, `txHash` TEXT, `nonce` INTEGER, `memo` TEXT, `createdAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by account and address. useCount and hadBalance are required integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ZcashSingleUseAddress` (`accountId` TEXT NOT NULL, `address` TEXT NOT NULL, `useCount` INTEGER NOT NULL, `hadBalance` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `address`))")
        // Index columns in the order accountId, hadBalance, useCount. SQLite can use it for
        // queries that fix accountId, or accountId and hadBalance, and then filter or sort on
        // useCount. It cannot help queries on hadBalance or useCount without accountId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ZcashSingleUseAddress_accountId_hadBalance_useCount` ON `ZcashSingleUseAddress` (`accountId`, `hadBalance`, `useCount`)")
        // UserDeletedWallet holds one row per account and tokenQueryId pair and cascades on both
        // update and delete of the account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserDeletedWallet` (`accountId` TEXT NOT NULL, `tokenQueryId` TEXT NOT NULL, PRIMARY KEY(`accountId`, `tokenQueryId`), FOREIGN KEY(`accountId`) REFERENCES `AccountRecord`(`id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_UserDeletedWallet_accountId` ON `UserDeletedWallet` (`accountId`)")
        // Room's bookkeeping table. It is not in any table list below, so dropAllTables,
        // clearAllTables and the invalidation tracker leave it alone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps a single row whose identity_hash equals the
        // first hash passed to the delegate. Room reads it back on later opens to confirm the file
        // matches this schema.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59821da7aed6f3c85e5f2d5c51638cc0')")
      }

      // Drops the 29 entity tables in the same order they are created and leaves room_master_table
      // in place. IF EXISTS makes each step do nothing for a table that is already gone.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `EnabledWallet`")
        connection.execSQL("DROP TABLE IF EXISTS `EnabledWalletCache`")
        connection.execSQL("DROP TABLE IF EXISTS `AccountRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `BlockchainSettingRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `EvmSyncSourceRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `LogEntry`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteCoin`")
        connection.execSQL("DROP TABLE IF EXISTS `WalletConnectV2Session`")
        connection.execSQL("DROP TABLE IF EXISTS `RestoreSettingRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `ActiveAccount`")
        connection.execSQL("DROP TABLE IF EXISTS `NftCollectionRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `NftAssetRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `NftMetadataSyncRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `NftAssetBriefMetadataRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `EvmAddressLabel`")
        connection.execSQL("DROP TABLE IF EXISTS `EvmMethodLabel`")
        connection.execSQL("DROP TABLE IF EXISTS `SyncerState`")
        connection.execSQL("DROP TABLE IF EXISTS `TokenAutoEnabledBlockchain`")
        connection.execSQL("DROP TABLE IF EXISTS `ChartIndicatorSetting`")
        connection.execSQL("DROP TABLE IF EXISTS `Pin`")
        connection.execSQL("DROP TABLE IF EXISTS `SwapProviderTransaction`")
        connection.execSQL("DROP TABLE IF EXISTS `HardwarePublicKey`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentAddress`")
        connection.execSQL("DROP TABLE IF EXISTS `SpamAddress`")
        connection.execSQL("DROP TABLE IF EXISTS `SpamScanState`")
        connection.execSQL("DROP TABLE IF EXISTS `MoneroFileRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `PendingTransaction`")
        connection.execSQL("DROP TABLE IF EXISTS `ZcashSingleUseAddress`")
        connection.execSQL("DROP TABLE IF EXISTS `UserDeletedWallet`")
      }

      // No work after table creation, so a new file starts with every table empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after any creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracking Room uses to notify observers when any table named in
        // createInvalidationTracker changes.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration statement executes.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS content-sync triggers that Room may have installed, so migration statements
        // can alter tables without those triggers firing.
        dropFtsSyncTriggers(connection)
      }

      // Nothing is done after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the opened file table by table in a fixed order. For each table, it builds the
      // expected TableInfo, reads the actual one from the connection, and returns a failure at the
      // first difference, so later tables are not examined. It returns success only when all 29
      // match. The expected shapes here must agree column for column with createAllTables.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column map keyed by name. Map and set equality ignores insertion order, so the order of
        // the put and add calls only affects how the expected value prints in a failure message.
        val _columnsEnabledWallet: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Column arguments are name, declared type, not-null flag, primary-key position, default
        // value and origin. Position 0 means the column is not in the key; 1, 2 and 3 give its
        // place in a composite key. Here id is not-null and first in the key, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsEnabledWallet.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("tokenQueryId", TableInfo.Column("tokenQueryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // walletOrder and the coin columns after it are nullable, so their not-null flag is false.
        // A migration that declared any of them NOT NULL would fail this check.
        _columnsEnabledWallet.put("walletOrder", TableInfo.Column("walletOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("coinName", TableInfo.Column("coinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("coinCode", TableInfo.Column("coinCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("coinDecimals", TableInfo.Column("coinDecimals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWallet.put("coinImage", TableInfo.Column("coinImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Foreign keys are compared as a set. A table with none gets an empty set, which matches
        // only an actual table that also has none.
        val _foreignKeysEnabledWallet: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // ForeignKey arguments are the referenced table, on-delete action, on-update action, local
        // columns and referenced columns. Both actions are CASCADE here.
        _foreignKeysEnabledWallet.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "CASCADE", listOf("accountId"), listOf("id")))
        val _indicesEnabledWallet: MutableSet<TableInfo.Index> = LinkedHashSet()
        // Index arguments are name, unique flag, columns and sort orders. The name must match the
        // one used in createAllTables.
        _indicesEnabledWallet.add(TableInfo.Index("index_EnabledWallet_accountId", false, listOf("accountId"), listOf("ASC")))
        // The unique flag true mirrors CREATE UNIQUE INDEX, so a migration that created this index
        // as non-unique would fail validation.
        _indicesEnabledWallet.add(TableInfo.Index("index_EnabledWallet_accountId_tokenQueryId", true, listOf("accountId", "tokenQueryId"), listOf("ASC", "ASC")))
        // Bundles the expected columns, foreign keys and indices into one value for comparison.
        val _infoEnabledWallet: TableInfo = TableInfo("EnabledWallet", _columnsEnabledWallet, _foreignKeysEnabledWallet, _indicesEnabledWallet)
        // Reads the table's actual columns, foreign keys and indices from the open connection.
        val _existingEnabledWallet: TableInfo = read(connection, "EnabledWallet")
        // Any difference in columns, foreign keys or indices fails the check.
        if (!_infoEnabledWallet.equals(_existingEnabledWallet)) {
          // The message names the table and the entity class it maps to, then prints the expected
          // and found shapes, so a failed check shows which part differs.
          return RoomOpenDelegate.ValidationResult(false, "EnabledWallet(cash.p.terminal.wallet.entities.EnabledWallet).\n Expected:\n" + _infoEnabledWallet + "\n Found:\n" + _existingEnabledWallet)
        }
        // EnabledWalletCache puts tokenQueryId at key position 1 and accountId at 2, mirroring
        // PRIMARY KEY(tokenQueryId, accountId). Swapping the positions would fail validation even
        // though the key covers the same columns.
        val _columnsEnabledWalletCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEnabledWalletCache.put("tokenQueryId", TableInfo.Column("tokenQueryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWalletCache.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // balance, balanceLocked and stackingUnpaid are all required TEXT columns, matching their
        // NOT NULL declarations.
        _columnsEnabledWalletCache.put("balance", TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWalletCache.put("balanceLocked", TableInfo.Column("balanceLocked", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnabledWalletCache.put("stackingUnpaid", TableInfo.Column("stackingUnpaid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnabledWalletCache: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        _foreignKeysEnabledWalletCache.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "CASCADE", listOf("accountId"), listOf("id")))
        val _indicesEnabledWalletCache: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEnabledWalletCache: TableInfo = TableInfo("EnabledWalletCache", _columnsEnabledWalletCache, _foreignKeysEnabledWalletCache, _indicesEnabledWalletCache)
        val _existingEnabledWalletCache: TableInfo = read(connection, "EnabledWalletCache")
        if (!_infoEnabledWalletCache.equals(_existingEnabledWalletCache)) {
          return RoomOpenDelegate.ValidationResult(false, "EnabledWalletCache(cash.p.terminal.entities.EnabledWalletCache).\n Expected:\n" + _infoEnabledWalletCache + "\n Found:\n" + _existingEnabledWalletCache)
        }
        // AccountRecord expects no foreign keys or indices of its own. The text id is its only key
        // column, and words, passphrase and key are its nullable columns.
        val _columnsAccountRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAccountRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("origin", TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("isBackedUp", TableInfo.Column("isBackedUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("isFileBackedUp", TableInfo.Column("isFileBackedUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("words", TableInfo.Column("words", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("passphrase", TableInfo.Column("passphrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountRecord.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesAccountRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoAccountRecord: TableInfo = TableInfo("AccountRecord", _columnsAccountRecord, _foreignKeysAccountRecord, _indicesAccountRecord)
        val _existingAccountRecord: TableInfo = read(connection, "AccountRecord")
        if (!_infoAccountRecord.equals(_existingAccountRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "AccountRecord(cash.p.terminal.wallet.entities.AccountRecord).\n Expected:\n" + _infoAccountRecord + "\n Found:\n" + _existingAccountRecord)
        }
        // Two-part key: blockchainUid at position 1 and key at position 2, with value required.
        val _columnsBlockchainSettingRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBlockchainSettingRecord.put("blockchainUid", TableInfo.Column("blockchainUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockchainSettingRecord.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockchainSettingRecord.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlockchainSettingRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesBlockchainSettingRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoBlockchainSettingRecord: TableInfo = TableInfo("BlockchainSettingRecord", _columnsBlockchainSettingRecord, _foreignKeysBlockchainSettingRecord, _indicesBlockchainSettingRecord)
        val _existingBlockchainSettingRecord: TableInfo = read(connection, "BlockchainSettingRecord")
        if (!_infoBlockchainSettingRecord.equals(_existingBlockchainSettingRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "BlockchainSettingRecord(cash.p.terminal.entities.BlockchainSettingRecord).\n Expected:\n" + _infoBlockchainSettingRecord + "\n Found:\n" + _existingBlockchainSettingRecord)
        }
        // auth is the only nullable column, so its not-null flag is false.
        val _columnsEvmSyncSourceRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEvmSyncSourceRecord.put("blockchainTypeUid", TableInfo.Column("blockchainTypeUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvmSyncSourceRecord.put("url", TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvmSyncSourceRecord.put("auth", TableInfo.Column("auth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvmSyncSourceRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesEvmSyncSourceRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEvmSyncSourceRecord: TableInfo = TableInfo("EvmSyncSourceRecord", _columnsEvmSyncSourceRecord, _foreignKeysEvmSyncSourceRecord, _indicesEvmSyncSourceRecord)
        val _existingEvmSyncSourceRecord: TableInfo = read(connection, "EvmSyncSourceRecord")
        if (!_infoEvmSyncSourceRecord.equals(_existingEvmSyncSourceRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "EvmSyncSourceRecord(cash.p.terminal.entities.EvmSyncSourceRecord).\n Expected:\n" + _infoEvmSyncSourceRecord + "\n Found:\n" + _existingEvmSyncSourceRecord)
        }
        // LogEntry lists id last with not-null false and key position 1, the exact form of the
        // nullable INTEGER PRIMARY KEY AUTOINCREMENT column in createAllTables.
        val _columnsLogEntry: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLogEntry.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntry.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntry.put("actionId", TableInfo.Column("actionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntry.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntry.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogEntry: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesLogEntry: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoLogEntry: TableInfo = TableInfo("LogEntry", _columnsLogEntry, _foreignKeysLogEntry, _indicesLogEntry)
        val _existingLogEntry: TableInfo = read(connection, "LogEntry")
        if (!_infoLogEntry.equals(_existingLogEntry)) {
          // The entity class named in this message lives in io.taldano.core.storage, alongside
          // LogsDao.
          return RoomOpenDelegate.ValidationResult(false, "LogEntry(io.taldano.core.storage.LogEntry).\n Expected:\n" + _infoLogEntry + "\n Found:\n" + _existingLogEntry)
        }
        // Single-column table: coinUid is both the only column and the whole key.
        val _columnsFavoriteCoin: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFavoriteCoin.put("coinUid", TableInfo.Column("coinUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteCoin: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesFavoriteCoin: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoFavoriteCoin: TableInfo = TableInfo("FavoriteCoin", _columnsFavoriteCoin, _foreignKeysFavoriteCoin, _indicesFavoriteCoin)
        val _existingFavoriteCoin: TableInfo = read(connection, "FavoriteCoin")
        if (!_infoFavoriteCoin.equals(_existingFavoriteCoin)) {
          return RoomOpenDelegate.ValidationResult(false, "FavoriteCoin(cash.p.terminal.core.storage.FavoriteCoin).\n Expected:\n" + _infoFavoriteCoin + "\n Found:\n" + _existingFavoriteCoin)
        }
        // Two-part key with an empty foreign-key set, so a foreign key added by a migration would
        // fail this check.
        val _columnsWalletConnectV2Session: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWalletConnectV2Session.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalletConnectV2Session.put("topic", TableInfo.Column("topic", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalletConnectV2Session: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesWalletConnectV2Session: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoWalletConnectV2Session: TableInfo = TableInfo("WalletConnectV2Session", _columnsWalletConnectV2Session, _foreignKeysWalletConnectV2Session, _indicesWalletConnectV2Session)
        val _existingWalletConnectV2Session: TableInfo = read(connection, "WalletConnectV2Session")
        if (!_infoWalletConnectV2Session.equals(_existingWalletConnectV2Session)) {
          return RoomOpenDelegate.ValidationResult(false, "WalletConnectV2Session(cash.p.terminal.modules.walletconnect.storage.WalletConnectV2Session).\n Expected:\n" + _infoWalletConnectV2Session + "\n Found:\n" + _existingWalletConnectV2Session)
        }
        // Three key positions, 1 to 3, in the order accountId, blockchainTypeUid, key, matching
        // the PRIMARY KEY clause.
        val _columnsRestoreSettingRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRestoreSettingRecord.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreSettingRecord.put("blockchainTypeUid", TableInfo.Column("blockchainTypeUid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreSettingRecord.put("key", TableInfo.Column("key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreSettingRecord.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRestoreSettingRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesRestoreSettingRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoRestoreSettingRecord: TableInfo = TableInfo("RestoreSettingRecord", _columnsRestoreSettingRecord, _foreignKeysRestoreSettingRecord, _indicesRestoreSettingRecord)
        val _existingRestoreSettingRecord: TableInfo = read(connection, "RestoreSettingRecord")
        if (!_infoRestoreSettingRecord.equals(_existingRestoreSettingRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "RestoreSettingRecord(cash.p.terminal.entities.RestoreSettingRecord).\n Expected:\n" + _infoRestoreSettingRecord + "\n Found:\n" + _existingRestoreSettingRecord)
        }
        // level is the key at position 1, and accountId is a plain required column with no foreign
        // key expected.
        val _columnsActiveAccount: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsActiveAccount.put("level", TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActiveAccount.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActiveAccount: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesActiveAccount: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoActiveAccount: TableInfo = TableInfo("ActiveAccount", _columnsActiveAccount, _foreignKeysActiveAccount, _indicesActiveAccount)
        val _existingActiveAccount: TableInfo = read(connection, "ActiveAccount")
        if (!_infoActiveAccount.equals(_existingActiveAccount)) {
          return RoomOpenDelegate.ValidationResult(false, "ActiveAccount(cash.p.terminal.entities.ActiveAccount).\n Expected:\n" + _infoActiveAccount + "\n Found:\n" + _existingActiveAccount)
        }
        // Collection columns use a three-part key, and every averagePrice column is nullable.
        val _columnsNftCollectionRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNftCollectionRecord.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("uid", TableInfo.Column("uid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("averagePrice7d_tokenQueryId", TableInfo.Column("averagePrice7d_tokenQueryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("averagePrice7d_value", TableInfo.Column("averagePrice7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("averagePrice30d_tokenQueryId", TableInfo.Column("averagePrice30d_tokenQueryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftCollectionRecord.put("averagePrice30d_value", TableInfo.Column("averagePrice30d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNftCollectionRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // On-delete CASCADE and on-update NO ACTION, in that argument order, match ON UPDATE NO
        // ACTION ON DELETE CASCADE in the CREATE statement.
        _foreignKeysNftCollectionRecord.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "NO ACTION", listOf("accountId"), listOf("id")))
        val _indicesNftCollectionRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoNftCollectionRecord: TableInfo = TableInfo("NftCollectionRecord", _columnsNftCollectionRecord, _foreignKeysNftCollectionRecord, _indicesNftCollectionRecord)
        val _existingNftCollectionRecord: TableInfo = read(connection, "NftCollectionRecord")
        if (!_infoNftCollectionRecord.equals(_existingNftCollectionRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "NftCollectionRecord(cash.p.terminal.entities.nft.NftCollectionRecord).\n Expected:\n" + _infoNftCollectionRecord + "\n Found:\n" + _existingNftCollectionRecord)
        }
        // Asset columns share the collection table's key layout. Outside the key, only
        // collectionUid and onSale are required.
        val _columnsNftAssetRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNftAssetRecord.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("nftUid", TableInfo.Column("nftUid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("collectionUid", TableInfo.Column("collectionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("imagePreviewUrl", TableInfo.Column("imagePreviewUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("onSale", TableInfo.Column("onSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("lastSale_tokenQueryId", TableInfo.Column("lastSale_tokenQueryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetRecord.put("lastSale_value", TableInfo.Column("lastSale_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNftAssetRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // Same delete-only cascade as the collection table.
        _foreignKeysNftAssetRecord.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "NO ACTION", listOf("accountId"), listOf("id")))
        val _indicesNftAssetRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoNftAssetRecord: TableInfo = TableInfo("NftAssetRecord", _columnsNftAssetRecord, _foreignKeysNftAssetRecord, _indicesNftAssetRecord)
        val _existingNftAssetRecord: TableInfo = read(connection, "NftAssetRecord")
        if (!_infoNftAssetRecord.equals(_existingNftAssetRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "NftAssetRecord(cash.p.terminal.entities.nft.NftAssetRecord).\n Expected:\n" + _infoNftAssetRecord + "\n Found:\n" + _existingNftAssetRecord)
        }
        // lastSyncTimestamp is a required INTEGER, and no foreign keys are expected.
        val _columnsNftMetadataSyncRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNftMetadataSyncRecord.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftMetadataSyncRecord.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftMetadataSyncRecord.put("lastSyncTimestamp", TableInfo.Column("lastSyncTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNftMetadataSyncRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesNftMetadataSyncRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoNftMetadataSyncRecord: TableInfo = TableInfo("NftMetadataSyncRecord", _columnsNftMetadataSyncRecord, _foreignKeysNftMetadataSyncRecord, _indicesNftMetadataSyncRecord)
        val _existingNftMetadataSyncRecord: TableInfo = read(connection, "NftMetadataSyncRecord")
        if (!_infoNftMetadataSyncRecord.equals(_existingNftMetadataSyncRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "NftMetadataSyncRecord(cash.p.terminal.entities.nft.NftMetadataSyncRecord).\n Expected:\n" + _infoNftMetadataSyncRecord + "\n Found:\n" + _existingNftMetadataSyncRecord)
        }
        // nftUid is the only key column. providerCollectionUid is required, and the three display
        // columns after it are nullable.
        val _columnsNftAssetBriefMetadataRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNftAssetBriefMetadataRecord.put("nftUid", TableInfo.Column("nftUid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetBriefMetadataRecord.put("providerCollectionUid", TableInfo.Column("providerCollectionUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetBriefMetadataRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetBriefMetadataRecord.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNftAssetBriefMetadataRecord.put("previewImageUrl", TableInfo.Column("previewImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNftAssetBriefMetadataRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesNftAssetBriefMetadataRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoNftAssetBriefMetadataRecord: TableInfo = TableInfo("NftAssetBriefMetadataRecord", _columnsNftAssetBriefMetadataRecord, _foreignKeysNftAssetBriefMetadataRecord, _indicesNftAssetBriefMetadataRecord)
        val _existingNftAssetBriefMetadataRecord: TableInfo = read(connection, "NftAssetBriefMetadataRecord")
        if (!_infoNftAssetBriefMetadataRecord.equals(_existingNftAssetBriefMetadataRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "NftAssetBriefMetadataRecord(cash.p.terminal.entities.nft.NftAssetBriefMetadataRecord).\n Expected:\n" + _infoNftAssetBriefMetadataRecord + "\n Found:\n" + _existingNftAssetBriefMetadataRecord)
        }
        // Two-column label table with the address at key position 1 and a required label.
        val _columnsEvmAddressLabel: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEvmAddressLabel.put("address", TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvmAddressLabel.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvmAddressLabel: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesEvmAddressLabel: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEvmAddressLabel: TableInfo = TableInfo("EvmAddressLabel", _columnsEvmAddressLabel, _foreignKeysEvmAddressLabel, _indicesEvmAddressLabel)
        val _existingEvmAddressLabel: TableInfo = read(connection, "EvmAddressLabel")
        if (!_infoEvmAddressLabel.equals(_existingEvmAddressLabel)) {
          return RoomOpenDelegate.ValidationResult(false, "EvmAddressLabel(cash.p.terminal.entities.EvmAddressLabel).\n Expected:\n" + _infoEvmAddressLabel + "\n Found:\n" + _existingEvmAddressLabel)
        }
        // methodId is the key, and label is required.
        val _columnsEvmMethodLabel: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEvmMethodLabel.put("methodId", TableInfo.Column("methodId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvmMethodLabel.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvmMethodLabel: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesEvmMethodLabel: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEvmMethodLabel: TableInfo = TableInfo("EvmMethodLabel", _columnsEvmMethodLabel, _foreignKeysEvmMethodLabel, _indicesEvmMethodLabel)
        val _existingEvmMethodLabel: TableInfo = read(connection, "EvmMethodLabel")
        if (!_infoEvmMethodLabel.equals(_existingEvmMethodLabel)) {
          return RoomOpenDelegate.ValidationResult(false, "EvmMethodLabel(cash.p.terminal.entities.EvmMethodLabel).\n Expected:\n" + _infoEvmMethodLabel + "\n Found:\n" + _existingEvmMethodLabel)
        }
        // key at position 1, with value required.
        val _columnsSyncerState: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSyncerState.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncerState.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncerState: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSyncerState: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSyncerState: TableInfo = TableInfo("SyncerState", _columnsSyncerState, _foreignKeysSyncerState, _indicesSyncerState)
        val _existingSyncerState: TableInfo = read(connection, "SyncerState")
        if (!_infoSyncerState.equals(_existingSyncerState)) {
          return RoomOpenDelegate.ValidationResult(false, "SyncerState(cash.p.terminal.entities.SyncerState).\n Expected:\n" + _infoSyncerState + "\n Found:\n" + _existingSyncerState)
        }
        // Both columns form the key, at positions 1 and 2.
        val _columnsTokenAutoEnabledBlockchain: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTokenAutoEnabledBlockchain.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenAutoEnabledBlockchain.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenAutoEnabledBlockchain: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesTokenAutoEnabledBlockchain: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoTokenAutoEnabledBlockchain: TableInfo = TableInfo("TokenAutoEnabledBlockchain", _columnsTokenAutoEnabledBlockchain, _foreignKeysTokenAutoEnabledBlockchain, _indicesTokenAutoEnabledBlockchain)
        val _existingTokenAutoEnabledBlockchain: TableInfo = read(connection, "TokenAutoEnabledBlockchain")
        if (!_infoTokenAutoEnabledBlockchain.equals(_existingTokenAutoEnabledBlockchain)) {
          return RoomOpenDelegate.ValidationResult(false, "TokenAutoEnabledBlockchain(cash.p.terminal.entities.TokenAutoEnabledBlockchain).\n Expected:\n" + _infoTokenAutoEnabledBlockchain + "\n Found:\n" + _existingTokenAutoEnabledBlockchain)
        }
        // The column named index is the keyword quoted in createAllTables; TableInfo compares it
        // by name like any other column.
        val _columnsChartIndicatorSetting: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsChartIndicatorSetting.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartIndicatorSetting.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartIndicatorSetting.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartIndicatorSetting.put("extraData", TableInfo.Column("extraData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartIndicatorSetting.put("defaultData", TableInfo.Column("defaultData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChartIndicatorSetting.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChartIndicatorSetting: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesChartIndicatorSetting: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoChartIndicatorSetting: TableInfo = TableInfo("ChartIndicatorSetting", _columnsChartIndicatorSetting, _foreignKeysChartIndicatorSetting, _indicesChartIndicatorSetting)
        val _existingChartIndicatorSetting: TableInfo = read(connection, "ChartIndicatorSetting")
        if (!_infoChartIndicatorSetting.equals(_existingChartIndicatorSetting)) {
          return RoomOpenDelegate.ValidationResult(false, "ChartIndicatorSetting(cash.p.terminal.modules.chart.ChartIndicatorSetting).\n Expected:\n" + _infoChartIndicatorSetting + "\n Found:\n" + _existingChartIndicatorSetting)
        }
        // passcode is nullable, so its flag is false; level is the key.
        val _columnsPin: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPin.put("level", TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPin.put("passcode", TableInfo.Column("passcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPin: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesPin: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoPin: TableInfo = TableInfo("Pin", _columnsPin, _foreignKeysPin, _indicesPin)
        val _existingPin: TableInfo = read(connection, "Pin")
        if (!_infoPin.equals(_existingPin)) {
          return RoomOpenDelegate.ValidationResult(false, "Pin(cash.p.terminal.modules.pin.core.Pin).\n Expected:\n" + _infoPin + "\n Found:\n" + _existingPin)
        }
        // date is the key at position 1. outgoingRecordUid, amountOutReal, finishedAt and
        // incomingRecordUid are the nullable columns.
        val _columnsSwapProviderTransaction: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSwapProviderTransaction.put("date", TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("outgoingRecordUid", TableInfo.Column("outgoingRecordUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("coinUidIn", TableInfo.Column("coinUidIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("blockchainTypeIn", TableInfo.Column("blockchainTypeIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("amountIn", TableInfo.Column("amountIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("addressIn", TableInfo.Column("addressIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("coinUidOut", TableInfo.Column("coinUidOut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("blockchainTypeOut", TableInfo.Column("blockchainTypeOut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("amountOut", TableInfo.Column("amountOut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("addressOut", TableInfo.Column("addressOut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("amountOutReal", TableInfo.Column("amountOutReal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("finishedAt", TableInfo.Column("finishedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSwapProviderTransaction.put("incomingRecordUid", TableInfo.Column("incomingRecordUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSwapProviderTransaction: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSwapProviderTransaction: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSwapProviderTransaction: TableInfo = TableInfo("SwapProviderTransaction", _columnsSwapProviderTransaction, _foreignKeysSwapProviderTransaction, _indicesSwapProviderTransaction)
        val _existingSwapProviderTransaction: TableInfo = read(connection, "SwapProviderTransaction")
        if (!_infoSwapProviderTransaction.equals(_existingSwapProviderTransaction)) {
          return RoomOpenDelegate.ValidationResult(false, "SwapProviderTransaction(cash.p.terminal.entities.SwapProviderTransaction).\n Expected:\n" + _infoSwapProviderTransaction + "\n Found:\n" + _existingSwapProviderTransaction)
        }
        // publicKey and derivedPublicKey are required, and their declared type BLOB must match
        // exactly.
        val _columnsHardwarePublicKey: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHardwarePublicKey.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("tokenType", TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("derivationPath", TableInfo.Column("derivationPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("publicKey", TableInfo.Column("publicKey", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHardwarePublicKey.put("derivedPublicKey", TableInfo.Column("derivedPublicKey", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHardwarePublicKey: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // CASCADE for both delete and update, as in EnabledWallet.
        _foreignKeysHardwarePublicKey.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "CASCADE", listOf("accountId"), listOf("id")))
        val _indicesHardwarePublicKey: MutableSet<TableInfo.Index> = LinkedHashSet()
        // A non-unique accountId index is expected, mirroring createAllTables.
        _indicesHardwarePublicKey.add(TableInfo.Index("index_HardwarePublicKey_accountId", false, listOf("accountId"), listOf("ASC")))
        val _infoHardwarePublicKey: TableInfo = TableInfo("HardwarePublicKey", _columnsHardwarePublicKey, _foreignKeysHardwarePublicKey, _indicesHardwarePublicKey)
        val _existingHardwarePublicKey: TableInfo = read(connection, "HardwarePublicKey")
        if (!_infoHardwarePublicKey.equals(_existingHardwarePublicKey)) {
          return RoomOpenDelegate.ValidationResult(false, "HardwarePublicKey(cash.p.terminal.wallet.entities.HardwarePublicKey).\n Expected:\n" + _infoHardwarePublicKey + "\n Found:\n" + _existingHardwarePublicKey)
        }
        // accountId and blockchainType are at key positions 1 and 2, and address is required.
        val _columnsRecentAddress: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRecentAddress.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAddress.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentAddress.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentAddress: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesRecentAddress: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoRecentAddress: TableInfo = TableInfo("RecentAddress", _columnsRecentAddress, _foreignKeysRecentAddress, _indicesRecentAddress)
        val _existingRecentAddress: TableInfo = read(connection, "RecentAddress")
        if (!_infoRecentAddress.equals(_existingRecentAddress)) {
          return RoomOpenDelegate.ValidationResult(false, "RecentAddress(cash.p.terminal.entities.RecentAddress).\n Expected:\n" + _infoRecentAddress + "\n Found:\n" + _existingRecentAddress)
        }
        // transactionHash is a BLOB key column at position 1, with address at position 2.
        val _columnsSpamAddress: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSpamAddress.put("transactionHash", TableInfo.Column("transactionHash", "BLOB", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpamAddress.put("address", TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpamAddress.put("domain", TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpamAddress.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpamAddress: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSpamAddress: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSpamAddress: TableInfo = TableInfo("SpamAddress", _columnsSpamAddress, _foreignKeysSpamAddress, _indicesSpamAddress)
        val _existingSpamAddress: TableInfo = read(connection, "SpamAddress")
        if (!_infoSpamAddress.equals(_existingSpamAddress)) {
          return RoomOpenDelegate.ValidationResult(false, "SpamAddress(cash.p.terminal.entities.SpamAddress).\n Expected:\n" + _infoSpamAddress + "\n Found:\n" + _existingSpamAddress)
        }
        // The key is blockchainType then accountId, the reverse of the order RecentAddress uses.
        val _columnsSpamScanState: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSpamScanState.put("blockchainType", TableInfo.Column("blockchainType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpamScanState.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpamScanState.put("lastSyncedTransactionId", TableInfo.Column("lastSyncedTransactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpamScanState: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesSpamScanState: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoSpamScanState: TableInfo = TableInfo("SpamScanState", _columnsSpamScanState, _foreignKeysSpamScanState, _indicesSpamScanState)
        val _existingSpamScanState: TableInfo = read(connection, "SpamScanState")
        if (!_infoSpamScanState.equals(_existingSpamScanState)) {
          return RoomOpenDelegate.ValidationResult(false, "SpamScanState(cash.p.terminal.entities.SpamScanState).\n Expected:\n" + _infoSpamScanState + "\n Found:\n" + _existingSpamScanState)
        }
        // accountId is the primary key, is indexed, and has a delete-only foreign key. All three
        // must stay as they are in createAllTables.
        val _columnsMoneroFileRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMoneroFileRecord.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMoneroFileRecord.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMoneroFileRecord.put("password", TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMoneroFileRecord: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        // Deletes cascade; updates do not.
        _foreignKeysMoneroFileRecord.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "NO ACTION", listOf("accountId"), listOf("id")))
        val _indicesMoneroFileRecord: MutableSet<TableInfo.Index> = LinkedHashSet()
        _indicesMoneroFileRecord.add(TableInfo.Index("index_MoneroFileRecord_accountId", false, listOf("accountId"), listOf("ASC")))
        val _infoMoneroFileRecord: TableInfo = TableInfo("MoneroFileRecord", _columnsMoneroFileRecord, _foreignKeysMoneroFileRecord, _indicesMoneroFileRecord)
        val _existingMoneroFileRecord: TableInfo = read(connection, "MoneroFileRecord")
        if (!_infoMoneroFileRecord.equals(_existingMoneroFileRecord)) {
          return RoomOpenDelegate.ValidationResult(false, "MoneroFileRecord(cash.p.terminal.entities.MoneroFileRecord).\n Expected:\n" + _infoMoneroFileRecord + "\n Found:\n" + _existingMoneroFileRecord)
        }
        // The failure message maps this table to the entity class PendingTransactionEntity,
        // although the table itself is named PendingTransaction.
        val _columnsPendingTransaction: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // id is a TEXT key, not an auto-assigned integer, so every row must arrive with its id
        // already set.
        _columnsPendingTransaction.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("walletId", TableInfo.Column("walletId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("coinUid", TableInfo.Column("coinUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("blockchainTypeUid", TableInfo.Column("blockchainTypeUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("tokenTypeId", TableInfo.Column("tokenTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("meta", TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("amountAtomic", TableInfo.Column("amountAtomic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("feeAtomic", TableInfo.Column("feeAtomic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // sdkBalanceAtCreationAtomic is required TEXT like amountAtomic, while feeAtomic is
        // nullable.
        _columnsPendingTransaction.put("sdkBalanceAtCreationAtomic", TableInfo.Column("sdkBalanceAtCreationAtomic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("fromAddress", TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("toAddress", TableInfo.Column("toAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("txHash", TableInfo.Column("txHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("nonce", TableInfo.Column("nonce", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("memo", TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // createdAt and expiresAt are required INTEGER columns.
        _columnsPendingTransaction.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTransaction.put("expiresAt", TableInfo.Column("expiresAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingTransaction: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesPendingTransaction: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoPendingTransaction: TableInfo = TableInfo("PendingTransaction", _columnsPendingTransaction, _foreignKeysPendingTransaction, _indicesPendingTransaction)
        val _existingPendingTransaction: TableInfo = read(connection, "PendingTransaction")
        if (!_infoPendingTransaction.equals(_existingPendingTransaction)) {
          return RoomOpenDelegate.ValidationResult(false, "PendingTransaction(cash.p.terminal.entities.PendingTransactionEntity).\n Expected:\n" + _infoPendingTransaction + "\n Found:\n" + _existingPendingTransaction)
        }
        // Two-part key, with useCount and hadBalance required.
        val _columnsZcashSingleUseAddress: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsZcashSingleUseAddress.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZcashSingleUseAddress.put("address", TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZcashSingleUseAddress.put("useCount", TableInfo.Column("useCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZcashSingleUseAddress.put("hadBalance", TableInfo.Column("hadBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZcashSingleUseAddress: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesZcashSingleUseAddress: MutableSet<TableInfo.Index> = LinkedHashSet()
        // Three-column index with ascending order on each column. Its column order is part of the
        // comparison.
        _indicesZcashSingleUseAddress.add(TableInfo.Index("index_ZcashSingleUseAddress_accountId_hadBalance_useCount", false, listOf("accountId", "hadBalance", "useCount"), listOf("ASC", "ASC", "ASC")))
        val _infoZcashSingleUseAddress: TableInfo = TableInfo("ZcashSingleUseAddress", _columnsZcashSingleUseAddress, _foreignKeysZcashSingleUseAddress, _indicesZcashSingleUseAddress)
        val _existingZcashSingleUseAddress: TableInfo = read(connection, "ZcashSingleUseAddress")
        if (!_infoZcashSingleUseAddress.equals(_existingZcashSingleUseAddress)) {
          return RoomOpenDelegate.ValidationResult(false, "ZcashSingleUseAddress(cash.p.terminal.entities.ZcashSingleUseAddress).\n Expected:\n" + _infoZcashSingleUseAddress + "\n Found:\n" + _existingZcashSingleUseAddress)
        }
        // Last table checked. Its foreign key and index must match UserDeletedWallet in
        // createAllTables.
        val _columnsUserDeletedWallet: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserDeletedWallet.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDeletedWallet.put("tokenQueryId", TableInfo.Column("tokenQueryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserDeletedWallet: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        _foreignKeysUserDeletedWallet.add(TableInfo.ForeignKey("AccountRecord", "CASCADE", "CASCADE", listOf("accountId"), listOf("id")))
        val _indicesUserDeletedWallet: MutableSet<TableInfo.Index> = LinkedHashSet()
        _indicesUserDeletedWallet.add(TableInfo.Index("index_UserDeletedWallet_accountId", false, listOf("accountId"), listOf("ASC")))
        val _infoUserDeletedWallet: TableInfo = TableInfo("UserDeletedWallet", _columnsUserDeletedWallet, _foreignKeysUserDeletedWallet, _indicesUserDeletedWallet)
        val _existingUserDeletedWallet: TableInfo = read(connection, "UserDeletedWallet")
        if (!_infoUserDeletedWallet.equals(_existingUserDeletedWallet)) {
          return RoomOpenDelegate.ValidationResult(false, "UserDeletedWallet(cash.p.terminal.entities.UserDeletedWallet).\n Expected:\n" + _infoUserDeletedWallet + "\n Found:\n" + _existingUserDeletedWallet)
        }
        // Reached only when every table above matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Sets up change tracking over the 29 tables; observers are notified only for tables named here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty map because the schema has no FTS tables needing a shadow-table mapping.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty map because the schema declares no views.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Table names must match createAllTables exactly. A table left out here would never notify
    // observers of its changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "EnabledWallet", "EnabledWalletCache", "AccountRecord", "BlockchainSettingRecord", "EvmSyncSourceRecord", "LogEntry", "FavoriteCoin", "WalletConnectV2Session", "RestoreSettingRecord", "ActiveAccount", "NftCollectionRecord", "NftAssetRecord", "NftMetadataSyncRecord", "NftAssetBriefMetadataRecord", "EvmAddressLabel", "EvmMethodLabel", "SyncerState", "TokenAutoEnabledBlockchain", "ChartIndicatorSetting", "Pin", "SwapProviderTransaction", "HardwarePublicKey", "RecentAddress", "SpamAddress", "SpamScanState", "MoneroFileRecord", "PendingTransaction", "ZcashSingleUseAddress", "UserDeletedWallet")
  }

  /**
   * Deletes all rows from the listed tables, keeping the tables themselves and room_master_table.
   */
  public override fun clearAllTables() {
    // The true argument tells performClear that the schema has foreign keys; seven of these tables
    // reference AccountRecord.
    super.performClear(true, "EnabledWallet", "EnabledWalletCache", "AccountRecord", "BlockchainSettingRecord", "EvmSyncSourceRecord", "LogEntry", "FavoriteCoin", "WalletConnectV2Session", "RestoreSettingRecord", "ActiveAccount", "NftCollectionRecord", "NftAssetRecord", "NftMetadataSyncRecord", "NftAssetBriefMetadataRecord", "EvmAddressLabel", "EvmMethodLabel", "SyncerState", "TokenAutoEnabledBlockchain", "ChartIndicatorSetting", "Pin", "SwapProviderTransaction", "HardwarePublicKey", "RecentAddress", "SpamAddress", "SpamScanState", "MoneroFileRecord", "PendingTransaction", "ZcashSingleUseAddress", "UserDeletedWallet")
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation asks for. The base
   * class reads this to pair the converters supplied when the database is built with the DAOs that
   * need them.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each entry asks the matching _Impl class for its list, so the value is whatever that
    // implementation reports, possibly an empty list.
    _typeConvertersMap.put(ChartIndicatorSettingsDao::class, ChartIndicatorSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnabledWalletsDao::class, EnabledWalletsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnabledWalletsCacheDao::class, EnabledWalletsCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AccountsDao::class, AccountsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BlockchainSettingDao::class, BlockchainSettingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EvmSyncSourceDao::class, EvmSyncSourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RestoreSettingDao::class, RestoreSettingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LogsDao::class, LogsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MarketFavoritesDao::class, MarketFavoritesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WCSessionDao::class, WCSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NftDao::class, NftDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EvmAddressLabelDao::class, EvmAddressLabelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EvmMethodLabelDao::class, EvmMethodLabelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncerStateDao::class, SyncerStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TokenAutoEnabledBlockchainDao::class, TokenAutoEnabledBlockchainDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SpamAddressDao::class, SpamAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PinDao::class, PinDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwapProviderTransactionsDao::class, SwapProviderTransactionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HardwarePublicKeyDao::class, HardwarePublicKeyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentAddressDao::class, RecentAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MoneroFileDao::class, MoneroFileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingTransactionDao::class, PendingTransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZcashSingleUseAddressDao::class, ZcashSingleUseAddressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDeletedWalletDao::class, UserDeletedWalletDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec instances are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class contributes no automatic migrations, whatever specs are
   * passed in.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the value of its Lazy field: the first call builds the DAO, and later
   * calls return that same object.
   */
  public override fun chartIndicatorSettingsDao(): ChartIndicatorSettingsDao = _chartIndicatorSettingsDao.value

  /**
   * The accessor is named walletsDao while its type and field use the EnabledWallets name.
   */
  public override fun walletsDao(): EnabledWalletsDao = _enabledWalletsDao.value

  public override fun enabledWalletsCacheDao(): EnabledWalletsCacheDao = _enabledWalletsCacheDao.value

  public override fun accountsDao(): AccountsDao = _accountsDao.value

  public override fun blockchainSettingDao(): BlockchainSettingDao = _blockchainSettingDao.value

  public override fun evmSyncSourceDao(): EvmSyncSourceDao = _evmSyncSourceDao.value

  public override fun restoreSettingDao(): RestoreSettingDao = _restoreSettingDao.value

  public override fun logsDao(): LogsDao = _logsDao.value

  public override fun marketFavoritesDao(): MarketFavoritesDao = _marketFavoritesDao.value

  /**
   * Backed by _wCSessionDao, whose name keeps the capital C of WCSessionDao.
   */
  public override fun wcSessionDao(): WCSessionDao = _wCSessionDao.value

  public override fun nftDao(): NftDao = _nftDao.value

  public override fun evmAddressLabelDao(): EvmAddressLabelDao = _evmAddressLabelDao.value

  public override fun evmMethodLabelDao(): EvmMethodLabelDao = _evmMethodLabelDao.value

  public override fun syncerStateDao(): SyncerStateDao = _syncerStateDao.value

  public override fun tokenAutoEnabledBlockchainDao(): TokenAutoEnabledBlockchainDao = _tokenAutoEnabledBlockchainDao.value

  public override fun spamAddressDao(): SpamAddressDao = _spamAddressDao.value

  public override fun pinDao(): PinDao = _pinDao.value

  public override fun swapProviderTransactionsDao(): SwapProviderTransactionsDao = _swapProviderTransactionsDao.value

  public override fun hardwarePublicKeyDao(): HardwarePublicKeyDao = _hardwarePublicKeyDao.value

  public override fun recentAddressDao(): RecentAddressDao = _recentAddressDao.value

  public override fun moneroFileDao(): MoneroFileDao = _moneroFileDao.value

  public override fun pendingTransactionDao(): PendingTransactionDao = _pendingTransactionDao.value

  public override fun zcashSingleUseAddressDao(): ZcashSingleUseAddressDao = _zcashSingleUseAddressDao.value

  /**
   * Last accessor. The accessors cover the same 24 DAO types listed in
   * getRequiredTypeConverterClasses.
   */
  public override fun userDeletedWalletDao(): UserDeletedWalletDao = _userDeletedWalletDao.value
}
