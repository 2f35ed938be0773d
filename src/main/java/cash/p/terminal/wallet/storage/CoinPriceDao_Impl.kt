/*
 * Implements CoinPriceDao on a Room database, keeping one CoinPrice per row of the CoinPrice table
 * and storing its BigDecimal amounts as text. Writes go through an insert adapter that binds every
 * field to an INSERT OR REPLACE statement and turns each BigDecimal into text with a shared
 * DatabaseTypeConverters instance. Reads run a SELECT *, find each column by name, and rebuild
 * CoinPrice objects through the same converter in reverse. Every database call runs inside
 * performBlocking, so the caller's thread waits until the work finishes. The insert and the delete
 * ask for a writable transaction, while the three queries ask for a read-only connection, and each
 * statement prepared here is closed in a finally block.
 */
package cash.p.terminal.wallet.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.wallet.models.CoinPrice
import java.math.BigDecimal
import kotlin.reflect.KClass

/**
 * The insert adapter and the converter are built once per instance and reused by every call, so
 * the DAO holds no state that changes between calls.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class CoinPriceDao_Impl(
  __db: RoomDatabase,
) : CoinPriceDao {
  /**
   * This is the database handed to every performBlocking call below. It is assigned in init from
   * the constructor parameter of the same name, which it shadows.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by the insert adapter and all three queries, so text written
   * by fromBigDecimal is read back by the matching toBigDecimal.
   */
  private val __databaseTypeConverters: DatabaseTypeConverters = DatabaseTypeConverters()

  /**
   * The adapter is built in init and reused by every insert call. It pairs the SQL text with the
   * binding of a CoinPrice to its ten placeholders.
   */
  private val __insertAdapterOfCoinPrice: EntityInsertAdapter<CoinPrice>

  init {
    this.__db = __db
    this.__insertAdapterOfCoinPrice = object : EntityInsertAdapter<CoinPrice>() {
      // With OR REPLACE, a row that clashes with an existing one on a primary or unique key is
      // removed and the new row is written in its place, so storing the same price twice leaves
      // one row holding the latest values instead of failing. The column order here sets the
      // placeholder numbers used in bind.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CoinPrice` (`coinUid`,`currencyCode`,`value`,`diff1h`,`diff24h`,`diff7d`,`diff30d`,`diff1y`,`diffAll`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of the query above, so coinUid is 1
      // and timestamp is 10. Adding or moving a column means renumbering every later index here.
      protected override fun bind(statement: SQLiteStatement, entity: CoinPrice) {
        statement.bindText(1, entity.coinUid)
        statement.bindText(2, entity.currencyCode)
        // Each BigDecimal is turned into text by the converter. When the converter returns null,
        // the column is bound as SQL NULL, which is how an absent diff is stored.
        val _tmp: String? = __databaseTypeConverters.fromBigDecimal(entity.value)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmp_1: String? = __databaseTypeConverters.fromBigDecimal(entity.diff1h)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = __databaseTypeConverters.fromBigDecimal(entity.diff24h)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        val _tmp_3: String? = __databaseTypeConverters.fromBigDecimal(entity.diff7d)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = __databaseTypeConverters.fromBigDecimal(entity.diff30d)
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_4)
        }
        val _tmp_5: String? = __databaseTypeConverters.fromBigDecimal(entity.diff1y)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
        val _tmp_6: String? = __databaseTypeConverters.fromBigDecimal(entity.diffAll)
        if (_tmp_6 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_6)
        }
        // The timestamp is a plain Long column, so it is bound directly without the converter.
        statement.bindLong(10, entity.timestamp)
      }
    }
  }

  /**
   * The whole list is written in one writable transaction (read-only false, transaction true). If
   * any row's bind or insert throws, the transaction is not committed and none of the rows are
   * kept.
   */
  public override fun insert(coinPrices: List<CoinPrice>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCoinPrice.insert(_connection, coinPrices)
  }

  public override fun getCoinPrice(coinUid: String, currencyCode: String): CoinPrice? {
    // The coin uid and currency are bound to the two placeholders rather than joined into the SQL
    // text, so any characters in them are treated as data.
    val _sql: String = "SELECT * FROM CoinPrice WHERE coinUid=? AND currencyCode=?"
    // The query runs on a read-only connection outside a transaction, since it only reads.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, coinUid)
        _stmt.bindText(2, currencyCode)
        // SELECT * gives no fixed column order that the code relies on, so each column's position
        // is looked up by name. A missing column throws before any row is read.
        val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDiff1h: Int = getColumnIndexOrThrow(_stmt, "diff1h")
        val _columnIndexOfDiff24h: Int = getColumnIndexOrThrow(_stmt, "diff24h")
        val _columnIndexOfDiff7d: Int = getColumnIndexOrThrow(_stmt, "diff7d")
        val _columnIndexOfDiff30d: Int = getColumnIndexOrThrow(_stmt, "diff30d")
        val _columnIndexOfDiff1y: Int = getColumnIndexOrThrow(_stmt, "diff1y")
        val _columnIndexOfDiffAll: Int = getColumnIndexOrThrow(_stmt, "diffAll")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: CoinPrice?
        if (_stmt.step()) {
          val _tmpCoinUid: String
          _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
          val _tmpCurrencyCode: String
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpValue: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfValue)
          }
          // value is non-null in CoinPrice, so a NULL column, or text the converter turns into
          // null, makes error() throw an IllegalStateException instead of building a price with no
          // value.
          val _tmp_1: BigDecimal? = __databaseTypeConverters.toBigDecimal(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValue = _tmp_1
          }
          val _tmpDiff1h: BigDecimal?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDiff1h)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDiff1h)
          }
          // The diff fields are nullable, so a NULL column simply becomes a null diff with no
          // error.
          _tmpDiff1h = __databaseTypeConverters.toBigDecimal(_tmp_2)
          val _tmpDiff24h: BigDecimal?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDiff24h)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDiff24h)
          }
          _tmpDiff24h = __databaseTypeConverters.toBigDecimal(_tmp_3)
          val _tmpDiff7d: BigDecimal?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDiff7d)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDiff7d)
          }
          _tmpDiff7d = __databaseTypeConverters.toBigDecimal(_tmp_4)
          val _tmpDiff30d: BigDecimal?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfDiff30d)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDiff30d)
          }
          _tmpDiff30d = __databaseTypeConverters.toBigDecimal(_tmp_5)
          val _tmpDiff1y: BigDecimal?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfDiff1y)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDiff1y)
          }
          _tmpDiff1y = __databaseTypeConverters.toBigDecimal(_tmp_6)
          val _tmpDiffAll: BigDecimal?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfDiffAll)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDiffAll)
          }
          _tmpDiffAll = __databaseTypeConverters.toBigDecimal(_tmp_7)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = CoinPrice(_tmpCoinUid,_tmpCurrencyCode,_tmpValue,_tmpDiff1h,_tmpDiff24h,_tmpDiff7d,_tmpDiff30d,_tmpDiff1y,_tmpDiffAll,_tmpTimestamp)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or the value check
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * This uses the same row mapping as getCoinPrice but fetches many coins in one currency at once.
   * Rows come back in whatever order SQLite produces, since the query has no ORDER BY.
   */
  public override fun getCoinPrices(coinUids: List<String>, currencyCode: String): List<CoinPrice> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM CoinPrice WHERE coinUid IN (")
    val _inputSize: Int = coinUids.size
    // One placeholder is added per coin uid. For three uids this appends three comma-separated
    // question marks, giving IN (?,?,?) AND currencyCode=?.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND currencyCode=")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The coin uids fill placeholders 1 through n in list order.
        for (_item: String in coinUids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // currencyCode takes the placeholder just after the list. With three uids that is index 4,
        // and with an empty list it is index 1.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, currencyCode)
        val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDiff1h: Int = getColumnIndexOrThrow(_stmt, "diff1h")
        val _columnIndexOfDiff24h: Int = getColumnIndexOrThrow(_stmt, "diff24h")
        val _columnIndexOfDiff7d: Int = getColumnIndexOrThrow(_stmt, "diff7d")
        val _columnIndexOfDiff30d: Int = getColumnIndexOrThrow(_stmt, "diff30d")
        val _columnIndexOfDiff1y: Int = getColumnIndexOrThrow(_stmt, "diff1y")
        val _columnIndexOfDiffAll: Int = getColumnIndexOrThrow(_stmt, "diffAll")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<CoinPrice> = mutableListOf<CoinPrice>()
        // Each stored row becomes one CoinPrice. Repeating a uid in the input does not repeat
        // rows, because IN matches each stored row at most once.
        while (_stmt.step()) {
          val _item_1: CoinPrice
          val _tmpCoinUid: String
          _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
          val _tmpCurrencyCode: String
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpValue: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfValue)
          }
          val _tmp_1: BigDecimal? = __databaseTypeConverters.toBigDecimal(_tmp)
          // The same non-null rule for value applies here, so one bad row makes the whole call
          // throw and no partial list is returned.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValue = _tmp_1
          }
          val _tmpDiff1h: BigDecimal?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDiff1h)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDiff1h)
          }
          _tmpDiff1h = __databaseTypeConverters.toBigDecimal(_tmp_2)
          val _tmpDiff24h: BigDecimal?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDiff24h)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDiff24h)
          }
          _tmpDiff24h = __databaseTypeConverters.toBigDecimal(_tmp_3)
          val _tmpDiff7d: BigDecimal?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDiff7d)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDiff7d)
          }
          _tmpDiff7d = __databaseTypeConverters.toBigDecimal(_tmp_4)
          val _tmpDiff30d: BigDecimal?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfDiff30d)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDiff30d)
          }
          _tmpDiff30d = __databaseTypeConverters.toBigDecimal(_tmp_5)
          val _tmpDiff1y: BigDecimal?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfDiff1y)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDiff1y)
          }
          _tmpDiff1y = __databaseTypeConverters.toBigDecimal(_tmp_6)
          val _tmpDiffAll: BigDecimal?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfDiffAll)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDiffAll)
          }
          _tmpDiffAll = __databaseTypeConverters.toBigDecimal(_tmp_7)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item_1 = CoinPrice(_tmpCoinUid,_tmpCurrencyCode,_tmpValue,_tmpDiff1h,_tmpDiff24h,_tmpDiff7d,_tmpDiff30d,_tmpDiff1y,_tmpDiffAll,_tmpTimestamp)
          _result.add(_item_1)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is the getCoinPrices query plus ORDER BY timestamp, which sorts ascending because no
   * direction is given, so the oldest price comes first. Rows with equal timestamps have no set
   * order among themselves.
   */
  public override fun getCoinPricesSortedByTimestamp(coinUids: List<String>, currencyCode: String): List<CoinPrice> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM CoinPrice WHERE coinUid in (")
    val _inputSize: Int = coinUids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND currencyCode=")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY timestamp")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in coinUids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // With n uids bound at 1 through n, the currency goes to index n + 1, matching the single
        // placeholder after the IN list.
        _argIndex = 1 + _inputSize
        _stmt.bindText(_argIndex, currencyCode)
        val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
        val _columnIndexOfCurrencyCode: Int = getColumnIndexOrThrow(_stmt, "currencyCode")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDiff1h: Int = getColumnIndexOrThrow(_stmt, "diff1h")
        val _columnIndexOfDiff24h: Int = getColumnIndexOrThrow(_stmt, "diff24h")
        val _columnIndexOfDiff7d: Int = getColumnIndexOrThrow(_stmt, "diff7d")
        val _columnIndexOfDiff30d: Int = getColumnIndexOrThrow(_stmt, "diff30d")
        val _columnIndexOfDiff1y: Int = getColumnIndexOrThrow(_stmt, "diff1y")
        val _columnIndexOfDiffAll: Int = getColumnIndexOrThrow(_stmt, "diffAll")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<CoinPrice> = mutableListOf<CoinPrice>()
        // Rows arrive already in timestamp order, and appending them one by one keeps that order
        // in the returned list.
        while (_stmt.step()) {
          val _item_1: CoinPrice
          val _tmpCoinUid: String
          _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
          val _tmpCurrencyCode: String
          _tmpCurrencyCode = _stmt.getText(_columnIndexOfCurrencyCode)
          val _tmpValue: BigDecimal
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfValue)
          }
          val _tmp_1: BigDecimal? = __databaseTypeConverters.toBigDecimal(_tmp)
          // A NULL or unconvertible value in any row throws and discards the rows read so far.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.")
          } else {
            _tmpValue = _tmp_1
          }
          val _tmpDiff1h: BigDecimal?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDiff1h)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDiff1h)
          }
          _tmpDiff1h = __databaseTypeConverters.toBigDecimal(_tmp_2)
          val _tmpDiff24h: BigDecimal?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDiff24h)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDiff24h)
          }
          _tmpDiff24h = __databaseTypeConverters.toBigDecimal(_tmp_3)
          val _tmpDiff7d: BigDecimal?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDiff7d)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDiff7d)
          }
          _tmpDiff7d = __databaseTypeConverters.toBigDecimal(_tmp_4)
          val _tmpDiff30d: BigDecimal?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfDiff30d)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfDiff30d)
          }
          _tmpDiff30d = __databaseTypeConverters.toBigDecimal(_tmp_5)
          val _tmpDiff1y: BigDecimal?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfDiff1y)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfDiff1y)
          }
          _tmpDiff1y = __databaseTypeConverters.toBigDecimal(_tmp_6)
          val _tmpDiffAll: BigDecimal?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfDiffAll)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfDiffAll)
          }
          _tmpDiffAll = __databaseTypeConverters.toBigDecimal(_tmp_7)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item_1 = CoinPrice(_tmpCoinUid,_tmpCurrencyCode,_tmpValue,_tmpDiff1h,_tmpDiff24h,_tmpDiff7d,_tmpDiff30d,_tmpDiff1y,_tmpDiffAll,_tmpTimestamp)
          _result.add(_item_1)
        }
        return@performBlocking _result
      } finally {
        // The statement is released here whether the loop finishes or throws part way through.
        _stmt.close()
      }
    }
  }

  /**
   * This removes every CoinPrice row, across all coins and currencies, inside a writable
   * transaction.
   */
  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM CoinPrice"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE. The statement returns no rows, so the result of step is
        // not checked.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This returns an empty list; the only converter this class uses is the one created directly
     * in its field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
