/*
 * Implements the Room database behind PremiumDatabase, with three tables: premium_users,
 * demo_premium_users and bnb_premium_address. Room gets an open delegate from createOpenDelegate
 * and calls it as the database opens. The delegate creates or drops the schema, starts the
 * invalidation tracker on open and checks the on-disk schema against the expected layout. The
 * invalidation tracker and clearAllTables work on the same three table names. Each DAO is built on
 * first request and then reused for the life of this database object, and each receives this
 * database as its connection source.
 */
package cash.p.terminal.premium.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import cash.p.terminal.premium.data.dao.BnbPremiumAddressDao
import cash.p.terminal.premium.data.dao.BnbPremiumAddressDao_Impl
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao_Impl
import cash.p.terminal.premium.data.dao.PremiumUserDao
import cash.p.terminal.premium.data.dao.PremiumUserDao_Impl

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PremiumDatabase_Impl : PremiumDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single DAO
   * instance.
   */
  private val _premiumUserDao: Lazy<PremiumUserDao> = lazy {
    PremiumUserDao_Impl(this)
  }

  private val _demoPremiumUserDao: Lazy<DemoPremiumUserDao> = lazy {
    DemoPremiumUserDao_Impl(this)
  }

  private val _bnbPremiumAddressDao: Lazy<BnbPremiumAddressDao> = lazy {
    BnbPremiumAddressDao_Impl(this)
  }

  /**
   * The delegate carries schema version 8 and two identity hashes, and the first hash is the one
   * createAllTables writes into room_master_table.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "81aff24e288567fca0f546cf96789f47", "83918d3bc43ad50f6ba3c9641616e88f") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The primary key on level means a second insert with the same level collides with the
        // existing row instead of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `premium_users` (`level` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `address` TEXT NOT NULL, `lastCheckDate` INTEGER NOT NULL, `coinType` TEXT NOT NULL, `isPremium` TEXT NOT NULL, PRIMARY KEY(`level`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `demo_premium_users` (`address` TEXT NOT NULL, `lastCheckDate` INTEGER NOT NULL, `daysLeft` INTEGER NOT NULL, PRIMARY KEY(`address`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bnb_premium_address` (`accountId` TEXT NOT NULL, `address` TEXT NOT NULL, PRIMARY KEY(`accountId`))")
        // Storing the identity hash lets a later open compare the stored schema identity with the
        // one this delegate expects.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81aff24e288567fca0f546cf96789f47')")
      }

      // Only the three entity tables are dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `premium_users`")
        connection.execSQL("DROP TABLE IF EXISTS `demo_premium_users`")
        connection.execSQL("DROP TABLE IF EXISTS `bnb_premium_address`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The tracker must be initialised on every open, otherwise observers of these tables would
        // not be told about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before migrations so that sync triggers cannot fire while tables are being altered.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with the layout read from the
      // live connection. Tables are checked in the order premium_users, demo_premium_users,
      // bnb_premium_address. The first mismatch returns a failure naming the table with its
      // expected and found layouts, and success is returned only when all three tables match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPremiumUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, SQL type, notNull, primary-key position, default value and
        // created-from; level has key position 1 and every other column 0, matching PRIMARY
        // KEY(`level`).
        _columnsPremiumUsers.put("level", TableInfo.Column("level", "INTEGER", true, 1, null, 1))
        _columnsPremiumUsers.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null,
            1))
        _columnsPremiumUsers.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsPremiumUsers.put("lastCheckDate", TableInfo.Column("lastCheckDate", "INTEGER",
            true, 0, null, 1))
        _columnsPremiumUsers.put("coinType", TableInfo.Column("coinType", "TEXT", true, 0, null, 1))
        _columnsPremiumUsers.put("isPremium", TableInfo.Column("isPremium", "TEXT", true, 0, null,
            1))
        // The sets stay empty, so an existing table that has any foreign key or index fails the
        // equality check.
        val _foreignKeysPremiumUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPremiumUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPremiumUsers: TableInfo = TableInfo("premium_users", _columnsPremiumUsers,
            _foreignKeysPremiumUsers, _indicesPremiumUsers)
        val _existingPremiumUsers: TableInfo = TableInfo.read(connection, "premium_users")
        // The comparison only reaches this point when the stored identity hash already matched, so
        // a mismatch here points to a table altered outside the declared schema.
        if (!_infoPremiumUsers.equals(_existingPremiumUsers)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |premium_users(cash.p.terminal.premium.data.model.PremiumUser).
              | Expected:
              |""".trimMargin() + _infoPremiumUsers + """
              |
              | Found:
              |""".trimMargin() + _existingPremiumUsers)
        }
        val _columnsDemoPremiumUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDemoPremiumUsers.put("address", TableInfo.Column("address", "TEXT", true, 1, null,
            1))
        _columnsDemoPremiumUsers.put("lastCheckDate", TableInfo.Column("lastCheckDate", "INTEGER",
            true, 0, null, 1))
        _columnsDemoPremiumUsers.put("daysLeft", TableInfo.Column("daysLeft", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysDemoPremiumUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDemoPremiumUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDemoPremiumUsers: TableInfo = TableInfo("demo_premium_users",
            _columnsDemoPremiumUsers, _foreignKeysDemoPremiumUsers, _indicesDemoPremiumUsers)
        val _existingDemoPremiumUsers: TableInfo = TableInfo.read(connection,
            "demo_premium_users")
        if (!_infoDemoPremiumUsers.equals(_existingDemoPremiumUsers)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |demo_premium_users(cash.p.terminal.premium.data.model.DemoPremiumUser).
              | Expected:
              |""".trimMargin() + _infoDemoPremiumUsers + """
              |
              | Found:
              |""".trimMargin() + _existingDemoPremiumUsers)
        }
        val _columnsBnbPremiumAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBnbPremiumAddress.put("accountId", TableInfo.Column("accountId", "TEXT", true, 1,
            null, 1))
        _columnsBnbPremiumAddress.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            1))
        val _foreignKeysBnbPremiumAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBnbPremiumAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBnbPremiumAddress: TableInfo = TableInfo("bnb_premium_address",
            _columnsBnbPremiumAddress, _foreignKeysBnbPremiumAddress, _indicesBnbPremiumAddress)
        val _existingBnbPremiumAddress: TableInfo = TableInfo.read(connection,
            "bnb_premium_address")
        if (!_infoBnbPremiumAddress.equals(_existingBnbPremiumAddress)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |bnb_premium_address(cash.p.terminal.premium.data.model.BnbPremiumAddress).
              | Expected:
              |""".trimMargin() + _infoBnbPremiumAddress + """
              |
              | Found:
              |""".trimMargin() + _existingBnbPremiumAddress)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables and no views, so the tracker watches only the three listed tables
   * directly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "premium_users",
        "demo_premium_users", "bnb_premium_address")
  }

  public override fun clearAllTables() {
    // false tells the clear step that no foreign-key handling is needed, which agrees with the
    // empty foreign-key sets used in validation.
    super.performClear(false, "premium_users", "demo_premium_users", "bnb_premium_address")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO is mapped to the converter classes it needs, so Room can check that the database
    // was configured with those converters.
    _typeConvertersMap.put(PremiumUserDao::class, PremiumUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DemoPremiumUserDao::class, DemoPremiumUserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BnbPremiumAddressDao::class, BnbPremiumAddressDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty because this database declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // No auto migrations are produced here, so a version change depends on migrations registered
    // when the database is built.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single lazily built DAO, so repeated calls share one instance.
   */
  public override fun premiumUserDao(): PremiumUserDao = _premiumUserDao.value

  public override fun demoPremiumUserDao(): DemoPremiumUserDao = _demoPremiumUserDao.value

  public override fun bnbPremiumAddressDao(): BnbPremiumAddressDao = _bnbPremiumAddressDao.value
}
