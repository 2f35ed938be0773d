/*
 * Implements LogsDao against a RoomDatabase by preparing each SQL statement on a connection that
 * Room supplies, binding arguments by 1-based position and mapping each result row to a LogEntry.
 * Writes go through performBlocking with the read-only flag false and the transaction flag true.
 * Reads pass true and false instead, so they run outside a transaction, and getAll and getRecent
 * use performSuspending so callers can suspend. Every query method looks up its column indexes
 * once, walks the rows with step(), and closes the statement in a finally block. The insert
 * adapter is built once in init and reused by every insert call.
 */
package io.taldano.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class LogsDao_Impl(
  __db: RoomDatabase,
) : LogsDao {
  /**
   * Database whose connections every method borrows; it is set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT OR REPLACE text and the field-to-parameter binding, so insert only has to
   * supply the entity.
   */
  private val __insertAdapterOfLogEntry: EntityInsertAdapter<LogEntry>
  init {
    this.__db = __db
    this.__insertAdapterOfLogEntry = object : EntityInsertAdapter<LogEntry>() {
      // With OR REPLACE, a new row whose id or other unique key collides with an existing row
      // deletes that row first, which matches the DAO's REPLACE strategy.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LogEntry` (`date`,`level`,`actionId`,`message`,`id`) VALUES (?,?,?,?,?)"

      // Parameter positions follow the column list above: date 1, level 2, actionId 3, message 4,
      // id 5.
      protected override fun bind(statement: SQLiteStatement, entity: LogEntry) {
        statement.bindLong(1, entity.date)
        // level is widened to Long because SQLiteStatement binds integers only as Long.
        statement.bindLong(2, entity.level.toLong())
        statement.bindText(3, entity.actionId)
        statement.bindText(4, entity.message)
        val _tmpId: Int? = entity.id
        // A null id is bound as SQL NULL, so no id value is supplied for the new row.
        if (_tmpId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId.toLong())
        }
      }
    }
  }

  /**
   * Runs as a writable transaction, so the insert commits or rolls back as one unit; the call
   * blocks until it finishes.
   */
  public override fun insert(logEntry: LogEntry): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLogEntry.insert(_connection, logEntry)
  }

  /**
   * Read-only and outside a transaction; returns rows by ascending id, or an empty list when the
   * table has no rows.
   */
  public override suspend fun getAll(): List<LogEntry> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM LogEntry ORDER BY id"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are resolved once by name so the row loop reads by position; a missing column
      // throws before any row is read.
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<LogEntry> = mutableListOf()
      // step() advances one row and returns false after the last one, which ends the loop.
      while (_stmt.step()) {
        val _item: LogEntry
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpLevel: Int
        // level is read as Long and narrowed back to Int, the reverse of the widening in bind.
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpActionId: String
        _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        // The constructor takes four values, so id is assigned separately after the row's other
        // columns are read.
        _item = LogEntry(_tmpDate,_tmpLevel,_tmpActionId,_tmpMessage)
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even if mapping a row throws.
      _stmt.close()
    }
  }

  /**
   * Descending id order with LIMIT gives the newest rows first: ids 1 to 5 with limit 2 return ids
   * 5 then 4. A limit of 0 returns an empty list, and in SQLite a negative LIMIT means no limit.
   */
  public override suspend fun getRecent(limit: Int): List<LogEntry> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM LogEntry ORDER BY id DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The only placeholder is the LIMIT value, at position 1.
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<LogEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item: LogEntry
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpLevel: Int
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpActionId: String
        _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        _item = LogEntry(_tmpDate,_tmpLevel,_tmpActionId,_tmpMessage)
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Substring match: tag "sync" matches actionId "db.sync.start". Because the tag sits inside a
   * LIKE pattern, any % or _ in it acts as a wildcard, and SQLite's LIKE ignores ASCII case by
   * default.
   */
  public override fun getByTag(tag: String): List<LogEntry> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM LogEntry WHERE actionId LIKE '%' || ? || '%' ORDER BY id"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, tag)
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<LogEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item: LogEntry
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpLevel: Int
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpActionId: String
        _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        _item = LogEntry(_tmpDate,_tmpLevel,_tmpActionId,_tmpMessage)
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Combines the tag filter with newest-first limiting; the tag is the first placeholder and the
   * limit the second, so the binding order must follow the SQL text.
   */
  public override fun getRecentByTag(tag: String, limit: Int): List<LogEntry> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM LogEntry WHERE actionId LIKE '%' || ? || '%' ORDER BY id DESC LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, tag)
      _argIndex = 2
      _stmt.bindLong(_argIndex, limit.toLong())
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _result: MutableList<LogEntry> = mutableListOf()
      while (_stmt.step()) {
        val _item: LogEntry
        val _tmpDate: Long
        _tmpDate = _stmt.getLong(_columnIndexOfDate)
        val _tmpLevel: Int
        _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
        val _tmpActionId: String
        _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        _item = LogEntry(_tmpDate,_tmpLevel,_tmpActionId,_tmpMessage)
        val _tmpId: Int?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        }
        _item.id = _tmpId
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes inside a writable transaction. The comparison is strict, so with timestamp 1000 a row
   * dated 999 is removed and a row dated 1000 is kept.
   */
  public override fun deleteOlderThan(timestamp: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM LogEntry WHERE date < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, timestamp)
      // One step() executes the DELETE; it yields no rows, so its result is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, declaring no type converter classes, since every column here maps
     * directly to Long, Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
