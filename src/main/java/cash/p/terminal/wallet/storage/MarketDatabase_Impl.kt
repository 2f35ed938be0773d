/*
 * Implements MarketDatabase on Room by defining the SQLite schema for seven tables, building or
 * dropping them, and checking on open that each table on disk has the shape its entity expects.
 * Room calls createOpenDelegate to get the hooks it runs when the file is created, opened or
 * migrated. onValidateSchema compares the tables one by one and stops at the first mismatch. Each
 * DAO is built lazily with this database instance passed in. The same seven table names also feed
 * the invalidation tracker and clearAllTables, so the lists must stay in step.
 */
package cash.p.terminal.wallet.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = arrayOf("CLASS_NAME_INCORRECT", "LOCAL_VARIABLE_EARLY_DECLARATION", "LocalVariableName", "MemberVisibilityCanBePrivate", "ObjectPropertyName", "PackageDirectoryMismatch", "PackageName", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "TopLevelPropertyNaming", "UNCHECKED_CAST", "UnnecessaryOptInAnnotation", "UnusedImport"))
public class MarketDatabase_Impl : MarketDatabase() {
  /**
   * Each DAO is built on the first call to its accessor below and reused after that. Kotlin's
   * default lazy is synchronized, so concurrent first calls still produce a single instance.
   */
  private val _coinDao: Lazy<CoinDao> = lazy {
    CoinDao_Impl(this)
  }

  private val _coinPriceDao: Lazy<CoinPriceDao> = lazy {
    CoinPriceDao_Impl(this)
  }

  private val _coinHistoricalPriceDao: Lazy<CoinHistoricalPriceDao> = lazy {
    CoinHistoricalPriceDao_Impl(this)
  }

  private val _globalMarketInfoDao: Lazy<GlobalMarketInfoDao> = lazy {
    GlobalMarketInfoDao_Impl(this)
  }

  private val _syncerStateDao: Lazy<SyncerStateDao> = lazy {
    SyncerStateDao_Impl(this)
  }

  private val _blockchainEntityDao: Lazy<BlockchainEntityDao> = lazy {
    BlockchainEntityDao_Impl(this)
  }

  private val _tokenEntityDao: Lazy<TokenEntityDao> = lazy {
    TokenEntityDao_Impl(this)
  }

  /**
   * The version 15 and the two identity hash strings are what Room compares against the stored
   * file to decide whether to create, migrate or reject it. The first string is also the one
   * written into room_master_table below, so the two must change together with any schema edit.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(15,
        "bb51d60c1663b4adddcf0ecf4a231b75", "27fe0a5ba8892f4c287a9f2378b16795") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // These statements run to lay out a fresh file, and IF NOT EXISTS keeps a repeated run
        // from failing. The explicit uid index is part of the expected schema in onValidateSchema,
        // so dropping it here alone would make validation fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `marketCapRank` INTEGER, `coinGeckoId` TEXT, `image` TEXT, `priority` INTEGER, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Coin_uid` ON `Coin` (`uid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockchainEntity` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `eip3091url` TEXT, PRIMARY KEY(`uid`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_BlockchainEntity_uid` ON `BlockchainEntity` (`uid`)")
        // A token row is keyed by all four of coinUid, blockchainUid, type and reference, so one
        // coin on one chain can have several rows that differ only in type or reference. Deleting
        // a Coin or BlockchainEntity row also removes its tokens through ON DELETE CASCADE, but
        // only while foreign keys are enabled, which onOpen does.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TokenEntity` (`coinUid` TEXT NOT NULL, `blockchainUid` TEXT NOT NULL, `type` TEXT NOT NULL, `decimals` INTEGER, `reference` TEXT NOT NULL, PRIMARY KEY(`coinUid`, `blockchainUid`, `type`, `reference`), FOREIGN KEY(`coinUid`) REFERENCES `Coin`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`blockchainUid`) REFERENCES `BlockchainEntity`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TokenEntity_coinUid` ON `TokenEntity` (`coinUid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TokenEntity_blockchainUid` ON `TokenEntity` (`blockchainUid`)")
        // The composite key allows one current price per coin and currency pair. Prices and diffs
        // are kept as TEXT, and there is no foreign key to Coin, so a price row can exist for a
        // uid that is absent from Coin.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CoinPrice` (`coinUid` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `value` TEXT NOT NULL, `diff1h` TEXT, `diff24h` TEXT, `diff7d` TEXT, `diff30d` TEXT, `diff1y` TEXT, `diffAll` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`coinUid`, `currencyCode`))")
        // Because timestamp is part of the key, each coin and currency pair keeps one value per
        // timestamp: a coin priced in one currency at two different timestamps yields two rows,
        // and a second write at the same timestamp collides with the first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CoinHistoricalPrice` (`coinUid` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`coinUid`, `currencyCode`, `timestamp`))")
        // There is one row per currency and time period, and the whole series of points is held in
        // a single non-null TEXT value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GlobalMarketInfo` (`currencyCode` TEXT NOT NULL, `timePeriod` TEXT NOT NULL, `points` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`currencyCode`, `timePeriod`))")
        // A plain key-value table with unique keys, where neither key nor value may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SyncerState` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // room_master_table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row, so the stored identity string always equals the one passed to the delegate above.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb51d60c1663b4adddcf0ecf4a231b75')")
      }

      // Drops the seven entity tables but leaves room_master_table in place. The list must match
      // the tables created in createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Coin`")
        connection.execSQL("DROP TABLE IF EXISTS `BlockchainEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TokenEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CoinPrice`")
        connection.execSQL("DROP TABLE IF EXISTS `CoinHistoricalPrice`")
        connection.execSQL("DROP TABLE IF EXISTS `GlobalMarketInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `SyncerState`")
      }

      // No extra work is done after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes any full-text-search sync triggers before a migration runs. No FTS table is
      // declared in this schema.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table, this builds the expected TableInfo from its columns, foreign keys and
      // indices, reads the actual TableInfo from the connection, and compares the two with equals.
      // The first mismatch returns a failed result that prints both versions, and later tables are
      // not checked. Tables are checked in the same order createAllTables makes them.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCoin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null, primary-key position, default value and
        // origin. The position is 1-based and 0 marks a column outside the key, so uid at 1 is the
        // only key column of Coin.
        _columnsCoin.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("marketCapRank", TableInfo.Column("marketCapRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("coinGeckoId", TableInfo.Column("coinGeckoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoin.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCoin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCoin: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index name, unique flag false, column list and ASC sort order must all match the
        // CREATE INDEX statement for Coin.
        _indicesCoin.add(TableInfo.Index("index_Coin_uid", false, listOf("uid"), listOf("ASC")))
        val _infoCoin: TableInfo = TableInfo("Coin", _columnsCoin, _foreignKeysCoin, _indicesCoin)
        val _existingCoin: TableInfo = read(connection, "Coin")
        if (!_infoCoin.equals(_existingCoin)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one under the other. trimMargin strips the leading | markers from each
          // literal.
          return ValidationResult(false, """
              |Coin(cash.p.terminal.wallet.entities.Coin).
              | Expected:
              |""".trimMargin() + _infoCoin + """
              |
              | Found:
              |""".trimMargin() + _existingCoin)
        }
        // BlockchainEntity has a single key column, uid, and eip3091url is the only nullable
        // column.
        val _columnsBlockchainEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBlockchainEntity.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockchainEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlockchainEntity.put("eip3091url", TableInfo.Column("eip3091url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlockchainEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlockchainEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBlockchainEntity.add(TableInfo.Index("index_BlockchainEntity_uid", false,
            listOf("uid"), listOf("ASC")))
        val _infoBlockchainEntity: TableInfo = TableInfo("BlockchainEntity",
            _columnsBlockchainEntity, _foreignKeysBlockchainEntity, _indicesBlockchainEntity)
        val _existingBlockchainEntity: TableInfo = read(connection, "BlockchainEntity")
        if (!_infoBlockchainEntity.equals(_existingBlockchainEntity)) {
          return ValidationResult(false, """
              |BlockchainEntity(cash.p.terminal.wallet.models.BlockchainEntity).
              | Expected:
              |""".trimMargin() + _infoBlockchainEntity + """
              |
              | Found:
              |""".trimMargin() + _existingBlockchainEntity)
        }
        val _columnsTokenEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Key positions 1 to 4 follow the order of the PRIMARY KEY clause: coinUid, blockchainUid,
        // type, reference. For example, reference has position 4 even though decimals sits between
        // type and reference in column order.
        _columnsTokenEntity.put("coinUid", TableInfo.Column("coinUid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenEntity.put("blockchainUid", TableInfo.Column("blockchainUid", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenEntity.put("type", TableInfo.Column("type", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        // decimals is the only TokenEntity column that may be null, and it has key position 0.
        _columnsTokenEntity.put("decimals", TableInfo.Column("decimals", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenEntity.put("reference", TableInfo.Column("reference", "TEXT", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are referenced table, on-delete action, on-update action, then local and
        // referenced columns. CASCADE on delete and NO ACTION on update must match the CREATE
        // TABLE text for TokenEntity.
        _foreignKeysTokenEntity.add(TableInfo.ForeignKey("Coin", "CASCADE", "NO ACTION",
            listOf("coinUid"), listOf("uid")))
        _foreignKeysTokenEntity.add(TableInfo.ForeignKey("BlockchainEntity", "CASCADE", "NO ACTION",
            listOf("blockchainUid"), listOf("uid")))
        val _indicesTokenEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTokenEntity.add(TableInfo.Index("index_TokenEntity_coinUid", false, listOf("coinUid"),
            listOf("ASC")))
        _indicesTokenEntity.add(TableInfo.Index("index_TokenEntity_blockchainUid", false,
            listOf("blockchainUid"), listOf("ASC")))
        val _infoTokenEntity: TableInfo = TableInfo("TokenEntity", _columnsTokenEntity,
            _foreignKeysTokenEntity, _indicesTokenEntity)
        val _existingTokenEntity: TableInfo = read(connection, "TokenEntity")
        if (!_infoTokenEntity.equals(_existingTokenEntity)) {
          return ValidationResult(false, """
              |TokenEntity(cash.p.terminal.wallet.models.TokenEntity).
              | Expected:
              |""".trimMargin() + _infoTokenEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTokenEntity)
        }
        // Only coinUid and currencyCode carry key positions, 1 and 2. The six diff columns are
        // nullable, while value and timestamp are not.
        val _columnsCoinPrice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCoinPrice.put("coinUid", TableInfo.Column("coinUid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diff1h", TableInfo.Column("diff1h", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diff24h", TableInfo.Column("diff24h", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diff7d", TableInfo.Column("diff7d", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diff30d", TableInfo.Column("diff30d", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diff1y", TableInfo.Column("diff1y", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("diffAll", TableInfo.Column("diffAll", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinPrice.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // CoinPrice expects no foreign keys and no indices, so adding either to the table without
        // updating these sets would make validation fail.
        val _foreignKeysCoinPrice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCoinPrice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCoinPrice: TableInfo = TableInfo("CoinPrice", _columnsCoinPrice,
            _foreignKeysCoinPrice, _indicesCoinPrice)
        val _existingCoinPrice: TableInfo = read(connection, "CoinPrice")
        if (!_infoCoinPrice.equals(_existingCoinPrice)) {
          return ValidationResult(false, """
              |CoinPrice(cash.p.terminal.wallet.models.CoinPrice).
              | Expected:
              |""".trimMargin() + _infoCoinPrice + """
              |
              | Found:
              |""".trimMargin() + _existingCoinPrice)
        }
        // CoinHistoricalPrice has key positions 1 and 2 on coinUid and currencyCode, with
        // timestamp completing the key below.
        val _columnsCoinHistoricalPrice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCoinHistoricalPrice.put("coinUid", TableInfo.Column("coinUid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinHistoricalPrice.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true,
            2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoinHistoricalPrice.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // timestamp has key position 3, matching its place in PRIMARY KEY(coinUid, currencyCode,
        // timestamp).
        _columnsCoinHistoricalPrice.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCoinHistoricalPrice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCoinHistoricalPrice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCoinHistoricalPrice: TableInfo = TableInfo("CoinHistoricalPrice",
            _columnsCoinHistoricalPrice, _foreignKeysCoinHistoricalPrice,
            _indicesCoinHistoricalPrice)
        val _existingCoinHistoricalPrice: TableInfo = read(connection, "CoinHistoricalPrice")
        if (!_infoCoinHistoricalPrice.equals(_existingCoinHistoricalPrice)) {
          return ValidationResult(false, """
              |CoinHistoricalPrice(cash.p.terminal.wallet.models.CoinHistoricalPrice).
              | Expected:
              |""".trimMargin() + _infoCoinHistoricalPrice + """
              |
              | Found:
              |""".trimMargin() + _existingCoinHistoricalPrice)
        }
        val _columnsGlobalMarketInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // currencyCode and timePeriod have key positions 1 and 2, matching the table's composite
        // key.
        _columnsGlobalMarketInfo.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalMarketInfo.put("timePeriod", TableInfo.Column("timePeriod", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        // points is non-null TEXT, so an empty series still has to be stored as some text value
        // and not as NULL.
        _columnsGlobalMarketInfo.put("points", TableInfo.Column("points", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlobalMarketInfo.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGlobalMarketInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGlobalMarketInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGlobalMarketInfo: TableInfo = TableInfo("GlobalMarketInfo",
            _columnsGlobalMarketInfo, _foreignKeysGlobalMarketInfo, _indicesGlobalMarketInfo)
        val _existingGlobalMarketInfo: TableInfo = read(connection, "GlobalMarketInfo")
        if (!_infoGlobalMarketInfo.equals(_existingGlobalMarketInfo)) {
          return ValidationResult(false, """
              |GlobalMarketInfo(cash.p.terminal.wallet.models.GlobalMarketInfo).
              | Expected:
              |""".trimMargin() + _infoGlobalMarketInfo + """
              |
              | Found:
              |""".trimMargin() + _existingGlobalMarketInfo)
        }
        val _columnsSyncerState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // key has position 1 as the sole key column, and value is non-null with position 0.
        _columnsSyncerState.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncerState.put("value", TableInfo.Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncerState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncerState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncerState: TableInfo = TableInfo("SyncerState", _columnsSyncerState,
            _foreignKeysSyncerState, _indicesSyncerState)
        val _existingSyncerState: TableInfo = read(connection, "SyncerState")
        if (!_infoSyncerState.equals(_existingSyncerState)) {
          return ValidationResult(false, """
              |SyncerState(cash.p.terminal.wallet.models.SyncerState).
              | Expected:
              |""".trimMargin() + _infoSyncerState + """
              |
              | Found:
              |""".trimMargin() + _existingSyncerState)
        }
        // This line is reached only after all seven tables have matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists the tables whose changes the tracker watches, so that observers of DAO queries can be
   * notified. There are no FTS shadow tables and no views, so both maps stay empty. A table added
   * to the schema also has to be added here.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Coin", "BlockchainEntity",
        "TokenEntity", "CoinPrice", "CoinHistoricalPrice", "GlobalMarketInfo", "SyncerState")
  }

  /**
   * Deletes every row from the seven tables without dropping them. The true flag tells Room that
   * foreign keys are in use, which applies because TokenEntity references Coin and
   * BlockchainEntity.
   */
  public override fun clearAllTables() {
    super.performClear(true, "Coin", "BlockchainEntity",
        "TokenEntity", "CoinPrice", "CoinHistoricalPrice", "GlobalMarketInfo", "SyncerState")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so Room can
   * check them against the converters supplied when the database is built. CoinHistoricalPriceDao
   * and BlockchainEntityDao report Java classes, which map { it.kotlin } turns into KClass values.
   * The other DAOs are put in as they return.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CoinDao::class, CoinDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoinPriceDao::class, CoinPriceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoinHistoricalPriceDao::class,
        CoinHistoricalPriceDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(GlobalMarketInfoDao::class, GlobalMarketInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncerStateDao::class, SyncerStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BlockchainEntityDao::class, BlockchainEntityDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TokenEntityDao::class, TokenEntityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override
      /**
       * No auto-migration specs are declared, so the returned set is always empty.
       */
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Returns an empty list, so Room has no auto-migrations to apply for this database.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the one instance held by its matching lazy field. The DAO is built on
   * the first call and receives this database.
   */
  public override fun coinDao(): CoinDao = _coinDao.value

  public override fun coinPriceDao(): CoinPriceDao = _coinPriceDao.value

  public override fun coinHistoricalPriceDao(): CoinHistoricalPriceDao =
      _coinHistoricalPriceDao.value

  public override fun globalMarketInfoDao(): GlobalMarketInfoDao = _globalMarketInfoDao.value

  public override fun syncerStateDao(): SyncerStateDao = _syncerStateDao.value

  public override fun blockchainEntityDao(): BlockchainEntityDao = _blockchainEntityDao.value

  public override fun tokenEntityDao(): TokenEntityDao = _tokenEntityDao.value
}
