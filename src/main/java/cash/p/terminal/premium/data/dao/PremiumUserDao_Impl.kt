/*
 * Implements PremiumUserDao over a RoomDatabase. Each method runs its SQL inside performSuspending
 * on a connection the database provides, binds arguments by 1-based position, and closes the
 * statement in a finally block. Reads resolve column indexes by name and map each row into a
 * PremiumUser, turning the isPremium text column into a PremiumType through PremiumTypeConverter.
 * Writes go through the insert adapter built once in init, or through a prepared DELETE. One
 * converter instance and one adapter serve all calls.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.premium.data.database.PremiumTypeConverter
import cash.p.terminal.premium.data.model.PremiumUser
import cash.p.terminal.premium.domain.usecase.PremiumType
import kotlin.reflect.KClass

@Suppress("ClassName", "REDUNDANT_PROJECTION", "FunctionName", "LocalVariableName")
class PremiumUserDao_Impl(
  __db: RoomDatabase,
) : PremiumUserDao {
  /**
   * This database supplies connections for every call, and performSuspending is passed a read-only
   * flag and an in-transaction flag along with it.
   */
  private val __db: RoomDatabase

  /**
   * One instance maps PremiumType to text when binding an insert and maps text back to PremiumType
   * when reading rows.
   */
  private val __premiumTypeConverter: PremiumTypeConverter = PremiumTypeConverter()

  /**
   * Built once in init and reused by every insert call.
   */
  private val __insertAdapterOfPremiumUser: EntityInsertAdapter<PremiumUser>

  init {
    this.__db = __db
    // The column order in this statement sets placeholder positions 1 to 6, and bind must follow
    // that order.
    this.__insertAdapterOfPremiumUser = object : EntityInsertAdapter<PremiumUser>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `premium_users` (`level`,`accountId`,`address`,`lastCheckDate`,`coinType`,`isPremium`) VALUES (?,?,?,?,?,?)"

      // Positions match the column list: level 1, accountId 2, address 3, lastCheckDate 4,
      // coinType 5, isPremium 6. The Int level is widened to Long for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: PremiumUser) {
        statement.bindLong(1, entity.level.toLong())
        statement.bindText(2, entity.accountId)
        statement.bindText(3, entity.address)
        statement.bindLong(4, entity.lastCheckDate)
        statement.bindText(5, entity.coinType)
        // isPremium is stored as the text the converter produces from the PremiumType value.
        val _tmp: String = this@PremiumUserDao_Impl.__premiumTypeConverter.fromPremiumType(entity.isPremium)
        statement.bindText(6, _tmp)
      }
    }
  }

  /**
   * Writes run with read-only false and inside a transaction.
   */
  public override suspend fun insert(premiumUser: PremiumUser): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPremiumUser.insert(_connection, premiumUser)
  }

  /**
   * Returns the row with this level, or null when none matches. If several rows share the level,
   * only the first one stepped is mapped, in whatever order SQLite yields.
   */
  public override suspend fun getByLevel(level: Int): PremiumUser? {
    val _sql: String = "SELECT * FROM premium_users WHERE level = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, level.toLong())
        // Indexes are resolved once per query by name, so a missing column throws instead of
        // reading the wrong slot.
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLastCheckDate: Int = getColumnIndexOrThrow(_stmt, "lastCheckDate")
        val _columnIndexOfCoinType: Int = getColumnIndexOrThrow(_stmt, "coinType")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _result: PremiumUser?
        if (_stmt.step()) {
          val _tmpLevel: Int
          // Narrowed from Long back to Int, mirroring the widening done on insert.
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLastCheckDate: Long
          _tmpLastCheckDate = _stmt.getLong(_columnIndexOfLastCheckDate)
          val _tmpCoinType: String
          _tmpCoinType = _stmt.getText(_columnIndexOfCoinType)
          val _tmpIsPremium: PremiumType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfIsPremium)
          // Stored text becomes a PremiumType through the same converter instance used on insert.
          _tmpIsPremium = __premiumTypeConverter.toPremiumType(_tmp)
          _result = PremiumUser(_tmpLevel, _tmpAccountId, _tmpAddress, _tmpLastCheckDate, _tmpCoinType, _tmpIsPremium)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is sized to the input. For levels [1, 3, 5] the SQL ends in IN (?,?,?), and the
   * loop binds 1, 3 and 5 at positions 1, 2 and 3. With an empty list no placeholder is appended.
   */
  public override suspend fun getByLevels(levels: List<Int>): List<PremiumUser> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM premium_users WHERE level IN (")
    val _inputSize: Int = levels.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in levels) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLastCheckDate: Int = getColumnIndexOrThrow(_stmt, "lastCheckDate")
        val _columnIndexOfCoinType: Int = getColumnIndexOrThrow(_stmt, "coinType")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _result: MutableList<PremiumUser> = mutableListOf()
        // Every matching row is mapped and added. The result is an empty list, not null, when
        // nothing matches.
        while (_stmt.step()) {
          val _item_1: PremiumUser
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLastCheckDate: Long
          _tmpLastCheckDate = _stmt.getLong(_columnIndexOfLastCheckDate)
          val _tmpCoinType: String
          _tmpCoinType = _stmt.getText(_columnIndexOfCoinType)
          val _tmpIsPremium: PremiumType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfIsPremium)
          _tmpIsPremium = __premiumTypeConverter.toPremiumType(_tmp)
          _item_1 = PremiumUser(_tmpLevel, _tmpAccountId, _tmpAddress, _tmpLastCheckDate, _tmpCoinType, _tmpIsPremium)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LIMIT 1 returns at most one row even if several share this accountId; which row comes back
   * depends on SQLite's order.
   */
  public override suspend fun getByAccountId(accountId: String): PremiumUser? {
    val _sql: String = "SELECT * FROM premium_users WHERE accountId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // accountId is bound as a parameter, not spliced into the SQL text.
        _stmt.bindText(_argIndex, accountId)
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLastCheckDate: Int = getColumnIndexOrThrow(_stmt, "lastCheckDate")
        val _columnIndexOfCoinType: Int = getColumnIndexOrThrow(_stmt, "coinType")
        val _columnIndexOfIsPremium: Int = getColumnIndexOrThrow(_stmt, "isPremium")
        val _result: PremiumUser?
        if (_stmt.step()) {
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpLastCheckDate: Long
          _tmpLastCheckDate = _stmt.getLong(_columnIndexOfLastCheckDate)
          val _tmpCoinType: String
          _tmpCoinType = _stmt.getText(_columnIndexOfCoinType)
          val _tmpIsPremium: PremiumType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfIsPremium)
          _tmpIsPremium = __premiumTypeConverter.toPremiumType(_tmp)
          _result = PremiumUser(_tmpLevel, _tmpAccountId, _tmpAddress, _tmpLastCheckDate, _tmpCoinType, _tmpIsPremium)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with this accountId. If nothing matches, the table is unchanged and the call
   * returns normally.
   */
  public override suspend fun deleteByAccount(accountId: String): Unit {
    val _sql: String = "DELETE FROM premium_users WHERE accountId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        // A single step executes the DELETE; it yields no rows, so the return value is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this DAO builds its own PremiumTypeConverter rather than needing one
     * registered on the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
