/*
 * Implements ChartIndicatorSettingsDao over a RoomDatabase, keeping ChartIndicatorSetting rows in
 * one table. Writes go through two adapters built once in init, and both bind the same six columns
 * in the same order. Reads prepare a SELECT, find columns by name, and rebuild each row with the
 * same decoding steps. The type column holds the enum's name as text through the two private
 * mapping functions, the two Map fields pass through DatabaseConverters, and enabled is kept as 1
 * or 0. Most calls block through performBlocking, while getAll returns a Flow that runs its query
 * again when the table changes.
 */
package cash.p.terminal.modules.chart

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.core.storage.typeconverter.DatabaseConverters
import cash.p.terminal.modules.chart.ChartIndicatorSetting.IndicatorType

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS")
public class ChartIndicatorSettingsDao_Impl(
  __db: RoomDatabase,
) : ChartIndicatorSettingsDao {
  private val __db: RoomDatabase

  /**
   * One instance is shared by both write adapters and every read method, turning the two Map
   * fields into text on write and back into maps on read.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * OR REPLACE means a row that breaks a constraint on insert is deleted and the new row stored in
   * its place, rather than the insert failing.
   */
  private val __insertAdapterOfChartIndicatorSetting: EntityInsertAdapter<ChartIndicatorSetting>

  /**
   * UPDATE OR ABORT finds the row by id; a setting whose id is not in the table changes nothing
   * and raises no error.
   */
  private val __updateAdapterOfChartIndicatorSetting:
      EntityDeleteOrUpdateAdapter<ChartIndicatorSetting>
  init {
    this.__db = __db
    this.__insertAdapterOfChartIndicatorSetting = object :
        EntityInsertAdapter<ChartIndicatorSetting>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChartIndicatorSetting` (`id`,`type`,`index`,`extraData`,`defaultData`,`enabled`) VALUES (?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in the column order of the query above. enabled = true
      // binds 1 and false binds 0, which is the value getEnabled filters on.
      protected override fun bind(statement: SQLiteStatement, entity: ChartIndicatorSetting) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __IndicatorType_enumToString(entity.type))
        statement.bindLong(3, entity.index.toLong())
        statement.bindText(4, __databaseConverters.fromMap(entity.extraData))
        statement.bindText(5, __databaseConverters.fromMap(entity.defaultData))
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    this.__updateAdapterOfChartIndicatorSetting = object :
        EntityDeleteOrUpdateAdapter<ChartIndicatorSetting>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ChartIndicatorSetting` SET `id` = ?,`type` = ?,`index` = ?,`extraData` = ?,`defaultData` = ?,`enabled` = ? WHERE `id` = ?"

      // Binds the same six values as the insert adapter, then binds id a seventh time for the
      // WHERE clause, so the row is found by id and its id column is rewritten with the same
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: ChartIndicatorSetting) {
        statement.bindText(1, entity.id)
        statement.bindText(2, __IndicatorType_enumToString(entity.type))
        statement.bindLong(3, entity.index.toLong())
        statement.bindText(4, __databaseConverters.fromMap(entity.extraData))
        statement.bindText(5, __databaseConverters.fromMap(entity.defaultData))
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindText(7, entity.id)
      }
    }
  }

  /**
   * The false, true arguments request a writable connection inside one transaction, so if any
   * setting fails the whole list is rolled back; an empty list writes nothing.
   */
  public override fun insertAll(settings: List<ChartIndicatorSetting>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfChartIndicatorSetting.insert(_connection, settings)
  }

  /**
   * Uses the same writable, transactional connection as insertAll; handle runs the UPDATE once for
   * this one entity.
   */
  public override fun update(chartIndicatorSetting: ChartIndicatorSetting): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfChartIndicatorSetting.handle(_connection, chartIndicatorSetting)
  }

  /**
   * Runs read-only and outside a transaction (true, false). COUNT(*) always returns one row, so an
   * empty table yields 0 through the first branch, not the else.
   */
  public override fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM ChartIndicatorSetting"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Closing in finally frees the prepared statement even when reading or binding throws; every
      // query method here follows this pattern.
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // SQLite returns the count as a Long, and it is narrowed to Int here.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow rather than a list: createFlow runs the block when the Flow is collected and
   * again each time the ChartIndicatorSetting table is written, emitting a fresh list each time.
   * The false argument runs the query outside a transaction.
   */
  public override fun getAll(): Flow<List<ChartIndicatorSetting>> {
    val _sql: String = "SELECT * FROM ChartIndicatorSetting"
    return createFlow(__db, false, arrayOf("ChartIndicatorSetting")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name rather than position, so SELECT * works whatever the
        // table's column order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
        val _columnIndexOfDefaultData: Int = getColumnIndexOrThrow(_stmt, "defaultData")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<ChartIndicatorSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChartIndicatorSetting
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: IndicatorType
          // The stored text must match one of the enum names exactly; any other value throws
          // IllegalArgumentException and ends the whole read.
          _tmpType = __IndicatorType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpExtraData: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfExtraData)
          // toMap reverses the fromMap encoding used by both write adapters.
          _tmpExtraData = __databaseConverters.toMap(_tmp)
          val _tmpDefaultData: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDefaultData)
          _tmpDefaultData = __databaseConverters.toMap(_tmp_1)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Any non-zero value reads as enabled: 1 gives true and 0 gives false.
          _tmpEnabled = _tmp_2 != 0
          // Arguments are passed by position in the table's column order, so reordering the
          // constructor parameters would silently swap fields.
          _item = ChartIndicatorSetting(_tmpId,_tmpType,_tmpIndex,_tmpExtraData,_tmpDefaultData,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and row decoding as getAll, but it runs once on a read-only connection and returns
   * the list directly; an empty table gives an empty list.
   */
  public override fun getAllBlocking(): List<ChartIndicatorSetting> {
    val _sql: String = "SELECT * FROM ChartIndicatorSetting"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
        val _columnIndexOfDefaultData: Int = getColumnIndexOrThrow(_stmt, "defaultData")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<ChartIndicatorSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChartIndicatorSetting
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: IndicatorType
          _tmpType = __IndicatorType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpExtraData: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfExtraData)
          _tmpExtraData = __databaseConverters.toMap(_tmp)
          val _tmpDefaultData: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDefaultData)
          _tmpDefaultData = __databaseConverters.toMap(_tmp_1)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          _item = ChartIndicatorSetting(_tmpId,_tmpType,_tmpIndex,_tmpExtraData,_tmpDefaultData,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps only rows whose enabled column is exactly 1, the value the adapters and enableIndicator
   * write for true; rows are decoded as in getAll.
   */
  public override fun getEnabled(): List<ChartIndicatorSetting> {
    val _sql: String = "SELECT * FROM ChartIndicatorSetting WHERE enabled = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
        val _columnIndexOfDefaultData: Int = getColumnIndexOrThrow(_stmt, "defaultData")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: MutableList<ChartIndicatorSetting> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChartIndicatorSetting
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: IndicatorType
          _tmpType = __IndicatorType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpExtraData: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfExtraData)
          _tmpExtraData = __databaseConverters.toMap(_tmp)
          val _tmpDefaultData: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDefaultData)
          _tmpDefaultData = __databaseConverters.toMap(_tmp_1)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          _item = ChartIndicatorSetting(_tmpId,_tmpType,_tmpIndex,_tmpExtraData,_tmpDefaultData,_tmpEnabled)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds id to the single placeholder, which is numbered from 1, and decodes only the first
   * matching row; returns null when no row has this id.
   */
  public override fun `get`(id: String): ChartIndicatorSetting? {
    val _sql: String = "SELECT * FROM ChartIndicatorSetting WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfExtraData: Int = getColumnIndexOrThrow(_stmt, "extraData")
        val _columnIndexOfDefaultData: Int = getColumnIndexOrThrow(_stmt, "defaultData")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _result: ChartIndicatorSetting?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpType: IndicatorType
          _tmpType = __IndicatorType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpExtraData: Map<String, String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfExtraData)
          _tmpExtraData = __databaseConverters.toMap(_tmp)
          val _tmpDefaultData: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDefaultData)
          _tmpDefaultData = __databaseConverters.toMap(_tmp_1)
          val _tmpEnabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfEnabled).toInt()
          _tmpEnabled = _tmp_2 != 0
          _result = ChartIndicatorSetting(_tmpId,_tmpType,_tmpIndex,_tmpExtraData,_tmpDefaultData,_tmpEnabled)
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
   * Sets enabled to 1 on the matching row in a single statement, without reading it first, inside
   * a writable transaction; an unknown id updates nothing and raises no error.
   */
  public override fun enableIndicator(indicatorId: String): Unit = performBlocking(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE ChartIndicatorSetting SET enabled = 1 WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, indicatorId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Mirror of enableIndicator that writes 0, so the row drops out of getEnabled but still appears
   * in getAll and getAllBlocking.
   */
  public override fun disableIndicator(indicatorId: String): Unit = performBlocking(__db, false,
      true) { _connection ->
    val _sql: String = "UPDATE ChartIndicatorSetting SET enabled = 0 WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, indicatorId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Gives the text stored in the type column for each IndicatorType. The when has no else, so a
   * new enum constant will not compile here until it has a string.
   */
  private fun __IndicatorType_enumToString(_value: IndicatorType): String = when (_value) {
    IndicatorType.MA -> "MA"
    IndicatorType.RSI -> "RSI"
    IndicatorType.MACD -> "MACD"
  }

  /**
   * Inverse of the function above. Text is matched exactly and is case-sensitive: "RSI" gives RSI,
   * but "rsi" throws.
   */
  private fun __IndicatorType_stringToEnum(_value: String): IndicatorType = when (_value) {
    "MA" -> IndicatorType.MA
    "RSI" -> IndicatorType.RSI
    "MACD" -> IndicatorType.MACD
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Returns an empty list, so no converter classes are declared as required from outside;
   * DatabaseConverters is instead constructed by this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
