/*
 * Room DAO implementation that keeps string values under string keys in the SyncerState table. A
 * single insert adapter is built once at construction and reused by insert, which runs in a
 * writable transaction; get runs read-only and outside a transaction. Because the insert uses
 * INSERT OR REPLACE, writing an existing key overwrites its value instead of failing.
 */
package cash.p.terminal.wallet.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.wallet.models.SyncerState
import kotlin.reflect.KClass

public class SyncerStateDao_Impl(
    __db: RoomDatabase,
) : SyncerStateDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSyncerState: EntityInsertAdapter<SyncerState>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncerState = object : EntityInsertAdapter<SyncerState>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SyncerState` (`key`,`value`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncerState) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
      }
    }
  }

  public override fun insert(syncerState: SyncerState): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSyncerState.insert(_connection, syncerState)
  }

  public override fun get(key: String): String? {
    val _sql: String = "SELECT `value` FROM SyncerState WHERE `key` = ?"
    // The result is null both when no row has the key and when the stored value column is NULL, so
    // callers cannot tell the two apart.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since both columns are bound and read as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
