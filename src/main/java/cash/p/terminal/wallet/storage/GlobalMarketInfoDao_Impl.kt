/*
 * Stores and reads cached global market data in a Room database, one row per currency code and
 * time period. insert writes a GlobalMarketInfo through a reusable INSERT OR REPLACE adapter. The
 * period enum is stored as its constant name, and the point list goes through
 * DatabaseTypeConverters. getGlobalMarketInfo binds the same two key values, reads at most one row
 * and rebuilds the object with the reverse conversions. Both methods block the calling thread
 * until the database work on __db finishes.
 */
package cash.p.terminal.wallet.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.wallet.models.GlobalMarketInfo
import cash.p.terminal.wallet.models.GlobalMarketPoint

import io.taldano.core.models.HsTimePeriod

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class GlobalMarketInfoDao_Impl(
  __db: RoomDatabase,
) : GlobalMarketInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGlobalMarketInfo: EntityInsertAdapter<GlobalMarketInfo>

  private val __databaseTypeConverters: DatabaseTypeConverters = DatabaseTypeConverters()
  init {
    this.__db = __db
    // The adapter is built once and reused by every insert; the bind indices 1 to 4 must follow
    // the column order in createQuery.
    this.__insertAdapterOfGlobalMarketInfo = object : EntityInsertAdapter<GlobalMarketInfo>() {
      // OR REPLACE makes a row that collides on a unique key overwrite the stored one instead of
      // raising a constraint error.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GlobalMarketInfo` (`currencyCode`,`timePeriod`,`points`,`timestamp`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GlobalMarketInfo) {
        statement.bindText(1, entity.currencyCode)
        // The period is stored as its name, so Day1 becomes "Day1", the same text
        // getGlobalMarketInfo binds when looking rows up.
        val _tmp: String = __HsTimePeriod_enumToString(entity.timePeriod)
        statement.bindText(2, _tmp)
        statement.bindText(3, __databaseTypeConverters.fromGlobalMarketPointList(entity.points))
        statement.bindLong(4, entity.timestamp)
      }
    }
  }

  /**
   * The false, true arguments ask performBlocking for a writable connection and a transaction.
   */
  public override fun insert(globalMarketInfo: GlobalMarketInfo): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfGlobalMarketInfo.insert(_connection, globalMarketInfo)
  }

  public override fun getGlobalMarketInfo(currencyCode: String, timePeriod: HsTimePeriod):
      GlobalMarketInfo? {
    val _sql: String = "SELECT * FROM GlobalMarketInfo WHERE currencyCode=? AND timePeriod=?"
    // Runs on a read-only connection without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, currencyCode)
        _argIndex = 2
        val _tmp: String = __HsTimePeriod_enumToString(timePeriod)
        _stmt.bindText(_argIndex, _tmp)
        // Columns are located by name, so the column order of SELECT * does not matter; a missing
        // column throws instead of returning null.
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfTimePeriod: Int = getColumnIndexOrThrow(_stmt, "timePeriod")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "points")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: GlobalMarketInfo?
        if (_stmt.step()) {
          val _tmpCurrencyCode: String
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpTimePeriod: HsTimePeriod
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfTimePeriod)
          _tmpTimePeriod = __HsTimePeriod_stringToEnum(_tmp_1)
          val _tmpPoints: List<GlobalMarketPoint>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPoints)
          _tmpPoints = __databaseTypeConverters.toGlobalMarketPointList(_tmp_2)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = GlobalMarketInfo(_tmpCurrencyCode, _tmpTimePeriod, _tmpPoints, _tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a conversion above throws.
        _stmt.close()
      }
    }
  }

  private fun __HsTimePeriod_enumToString(_value: HsTimePeriod): String = when (_value) {
    HsTimePeriod.Hour1 -> "Hour1"
    HsTimePeriod.Day1 -> "Day1"
    HsTimePeriod.Week1 -> "Week1"
    HsTimePeriod.Month1 -> "Month1"
    HsTimePeriod.Year1 -> "Year1"
  }

  /**
   * This is the inverse of __HsTimePeriod_enumToString. Stored text outside the five names, such
   * as "Day7", throws IllegalArgumentException out of getGlobalMarketInfo.
   */
  private fun __HsTimePeriod_stringToEnum(_value: String): HsTimePeriod = when (_value) {
    "Hour1" -> HsTimePeriod.Hour1
    "Day1" -> HsTimePeriod.Day1
    "Week1" -> HsTimePeriod.Week1
    "Month1" -> HsTimePeriod.Month1
    "Year1" -> HsTimePeriod.Year1
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
