/*
 * Stores a file name and password per account for MoneroFileDao, with an insert-or-replace write,
 * a single-row lookup and a delete. Each call suspends while Room runs the statement; the lookup
 * reads outside a transaction, and both writes run inside one.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.entities.MoneroFileRecord
import kotlin.reflect.KClass

public class MoneroFileDao_Impl(
    private val __db: RoomDatabase,
) : MoneroFileDao {
    private val __insertAdapterOfMoneroFileRecord: EntityInsertAdapter<MoneroFileRecord> = object :
        EntityInsertAdapter<MoneroFileRecord>() {
        // A record that clashes with a stored row on a key removes that row first, so saving the
        // same key twice leaves only the latest record.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `MoneroFileRecord` (`accountId`,`fileName`,`password`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: MoneroFileRecord) {
            // All three fields bind as text with no null branch.
            statement.bindText(1, entity.accountId)
            statement.bindText(2, entity.fileName)
            statement.bindText(3, entity.password)
        }
    }

    public override suspend fun insert(record: MoneroFileRecord) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMoneroFileRecord.insert(_connection, record)
        }
    }

    public override suspend fun getAssociatedRecord(accountId: String): MoneroFileRecord? {
        // LIMIT 1 and a single step return the first matching row, and null when the account has
        // none.
        val _sql: String = "SELECT * from MoneroFileRecord WHERE accountId = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
                val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
                val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
                val _result: MoneroFileRecord?
                if (_stmt.step()) {
                    _result = MoneroFileRecord(
                        accountId = _stmt.getText(_columnIndexOfAccountId),
                        fileName = _stmt.getText(_columnIndexOfFileName),
                        password = _stmt.getText(_columnIndexOfPassword)
                    )
                } else {
                    _result = null
                }
                _result
            } finally {
                // The statement closes in finally, also when a column read throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAssociatedRecord(accountId: String) {
        val _sql: String = "DELETE from MoneroFileRecord WHERE accountId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                // One step runs the delete; an account with no record deletes nothing and does not
                // fail.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
