/*
 * Persists string key–value sync state in the SyncerState table through Room's blocking connection
 * helpers. The constructor builds one insert adapter, which insert reuses for every write, while
 * get prepares a fresh SELECT on each call. Both methods block the calling thread until the
 * database work completes.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.entities.SyncerState

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SyncerStateDao_Impl(
  __db: RoomDatabase,
) : SyncerStateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSyncerState: EntityInsertAdapter<SyncerState>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncerState = object : EntityInsertAdapter<SyncerState>() {
      // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and writes the
      // new one, so repeated inserts act as an upsert instead of throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SyncerState` (`key`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncerState) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
      }
    }
  }

  public override fun insert(state: SyncerState): Unit {
    // Arguments mean not read-only and inside a transaction, so the write is atomic.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSyncerState.insert(_connection, state)
    }
  }

  public override fun get(key: String): SyncerState? {
    val _sql: String = "SELECT * FROM SyncerState WHERE `key` = ?"
    // Runs on a read-only connection without a transaction; the finally block closes the statement
    // even if binding or reading throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: SyncerState?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          _result = SyncerState(
            key = _tmpKey,
            value = _tmpValue,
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
