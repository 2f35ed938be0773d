package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.entities.UserDeletedWallet
import kotlin.reflect.KClass

public class UserDeletedWalletDao_Impl(
    private val __db: RoomDatabase,
) : UserDeletedWalletDao {
    private val __insertAdapterOfUserDeletedWallet: EntityInsertAdapter<UserDeletedWallet> = object :
        EntityInsertAdapter<UserDeletedWallet>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `UserDeletedWallet` (`accountId`,`tokenQueryId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: UserDeletedWallet) {
            statement.bindText(1, entity.accountId)
            statement.bindText(2, entity.tokenQueryId)
        }
    }

    public override suspend fun insert(userDeletedWallet: UserDeletedWallet) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserDeletedWallet.insert(_connection, userDeletedWallet)
        }
    }

    public override suspend fun exists(accountId: String, tokenQueryId: String): Boolean {
        val _sql: String = "SELECT EXISTS(SELECT 1 FROM UserDeletedWallet WHERE accountId = ? AND tokenQueryId = ?)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, tokenQueryId)
                val _result: Boolean
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt() != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(accountId: String, tokenQueryId: String) {
        val _sql: String = "DELETE FROM UserDeletedWallet WHERE accountId = ? AND tokenQueryId = ?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                _stmt.bindText(2, tokenQueryId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getDeletedTokenQueryIds(accountId: String): List<String> {
        val _sql: String = "SELECT tokenQueryId FROM UserDeletedWallet WHERE accountId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, accountId)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(_stmt.getText(0))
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
