/*
 * Implements PinDao on a Room database, preparing one SQLite statement per call and closing it
 * before returning. Writes go through the insert adapter or a single DELETE run by performBlocking
 * in write mode inside a transaction. Reads run read-only, step the result and build Pin objects
 * from the level and passcode columns. The passcode column stores whatever
 * DatabaseConverters.encryptSecretString returns, and every read passes the stored text back
 * through decryptSecretString.
 */
package cash.p.terminal.modules.pin.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.core.storage.typeconverter.DatabaseConverters

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RemoveRedundantQualifierName")
public class PinDao_Impl(
  __db: RoomDatabase,
) : PinDao {
  private val __db: RoomDatabase

  /**
   * Builds INSERT OR REPLACE statements, so inserting a Pin that conflicts with an existing row
   * overwrites that row instead of failing.
   */
  private val __insertAdapterOfPin: EntityInsertAdapter<Pin>

  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfPin = object : EntityInsertAdapter<Pin>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Pin` (`level`,`passcode`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Pin) {
        statement.bindLong(1, entity.level.toLong())
        val _tmpPasscode = entity.passcode
        // A null from the converter is stored as SQL NULL. Otherwise the converted text is bound
        // as parameter 2, after the level at 1.
        val _tmp: String? = __databaseConverters.encryptSecretString(_tmpPasscode)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
      }
    }
  }

  /**
   * Runs as a write, not read-only, inside a transaction, the same mode every mutating method here
   * uses.
   */
  public override fun insert(pin: Pin): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPin.insert(_connection, pin)
  }

  public override fun `get`(level: Int): Pin? {
    val _sql: String = "SELECT * FROM Pin WHERE level = ?"
    // Runs read-only and outside a transaction. The finally block closes the statement even when
    // binding or reading throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, level.toLong())
        // Column indexes are looked up by name, and the lookup throws if the result lacks either
        // column.
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfPasscode: Int = getColumnIndexOrThrow(_stmt, "passcode")
        val _result: Pin?
        if (_stmt.step()) {
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpPasscode: String?
          if (_stmt.isNull(_columnIndexOfPasscode)) {
            _tmpPasscode = null
          } else {
            _tmpPasscode = _stmt.getText(_columnIndexOfPasscode)
          }
          // A NULL column reaches decryptSecretString as null, so the converter decides what a
          // missing passcode becomes.
          val _tmpPasscode_1 = __databaseConverters.decryptSecretString(_tmpPasscode)
          _result = Pin(
            level = _tmpLevel,
            passcode = _tmpPasscode_1,
          )
        } else {
          // A level with no row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): List<Pin> {
    val _sql: String = "SELECT * FROM Pin"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfPasscode: Int = getColumnIndexOrThrow(_stmt, "passcode")
        val _result: MutableList<Pin> = mutableListOf()
        // Each row is decoded the same way as in get, and an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: Pin
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpPasscode: String?
          if (_stmt.isNull(_columnIndexOfPasscode)) {
            _tmpPasscode = null
          } else {
            _tmpPasscode = _stmt.getText(_columnIndexOfPasscode)
          }
          val _tmpPasscode_1 = __databaseConverters.decryptSecretString(_tmpPasscode)
          _item = Pin(
            level = _tmpLevel,
            passcode = _tmpPasscode_1,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getLastLevelPin(): Pin? {
    // The literal 10000 is PinLevels.SECURE_RESET written inline, so this SQL and
    // deleteUserLevelsFromLevel must change with that constant. With levels 0, 1, 10000 and 10002
    // stored, this returns the level 1 row. With only sentinel rows stored, it returns null.
    val _sql: String = "SELECT * FROM Pin WHERE level < 10000 ORDER BY level DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfPasscode: Int = getColumnIndexOrThrow(_stmt, "passcode")
        val _result: Pin?
        if (_stmt.step()) {
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          val _tmpPasscode: String?
          if (_stmt.isNull(_columnIndexOfPasscode)) {
            _tmpPasscode = null
          } else {
            _tmpPasscode = _stmt.getText(_columnIndexOfPasscode)
          }
          val _tmpPasscode_1 = __databaseConverters.decryptSecretString(_tmpPasscode)
          _result = Pin(
            level = _tmpLevel,
            passcode = _tmpPasscode_1,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getMinLevel(): Int? {
    val _sql: String = "SELECT MIN(level) FROM Pin"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          // This branch is reached only if the aggregate returns no row at all.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row at or above the level, sentinel rows included. With 0, 1, 10000 and 10001
   * stored, deleteAllFromLevel(1) leaves only level 0.
   */
  public override fun deleteAllFromLevel(level: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Pin WHERE level >= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, level.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteForLevel(level: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Pin WHERE level = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, level.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same lower cut-off plus an upper bound of 10000. With 0, 1, 10000 and 10001 stored, a
   * call with 1 removes only level 1.
   */
  public override fun deleteUserLevelsFromLevel(level: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Pin WHERE level >= ? AND level < 10000"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, level.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the same SQL as deleteAllFromLevel. Passing PinLevels.logLoggingLevelFor(0), which is
   * 10001, clears every log-logging row and keeps level 10000 and the user levels.
   */
  public override fun deleteLogLoggingPinsFromLevel(logLoggingLevel: Int): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Pin WHERE level >= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, logLoggingLevel.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Declares no converter classes to be supplied. Passcodes use the DatabaseConverters instance
     * constructed in the field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
