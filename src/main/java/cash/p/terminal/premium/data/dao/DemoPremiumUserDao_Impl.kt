/*
 * Implements DemoPremiumUserDao against the demo_premium_users table. Inserts go through an
 * adapter holding an INSERT OR REPLACE statement inside a writable transaction. The lookup
 * prepares, binds, steps and closes a SELECT on a read-only connection.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.premium.data.model.DemoPremiumUser
import kotlin.reflect.KClass

@Suppress("ClassName", "REDUNDANT_PROJECTION", "FunctionName", "LocalVariableName")
class DemoPremiumUserDao_Impl(
  __db: RoomDatabase,
) : DemoPremiumUserDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDemoPremiumUser: EntityInsertAdapter<DemoPremiumUser>

  init {
    this.__db = __db
    this.__insertAdapterOfDemoPremiumUser = object : EntityInsertAdapter<DemoPremiumUser>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `demo_premium_users` (`address`,`lastCheckDate`,`daysLeft`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DemoPremiumUser) {
        statement.bindText(1, entity.address)
        statement.bindLong(2, entity.lastCheckDate)
        // SQLite integers are 64-bit, so daysLeft is widened with toLong here and narrowed back
        // with toInt on read.
        statement.bindLong(3, entity.daysLeft.toLong())
      }
    }
  }

  public override suspend fun insert(demoPremiumUser: DemoPremiumUser): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDemoPremiumUser.insert(_connection, demoPremiumUser)
  }

  public override suspend fun getByAddress(address: String): DemoPremiumUser? {
    val _sql: String = "SELECT * FROM demo_premium_users WHERE address = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, address)
        // Column indexes are looked up by name rather than assumed, and getColumnIndexOrThrow
        // throws if a column is missing from the result.
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfLastCheckDate: Int = getColumnIndexOrThrow(_stmt, "lastCheckDate")
        val _columnIndexOfDaysLeft: Int = getColumnIndexOrThrow(_stmt, "daysLeft")
        // Only the first row is read; address is the primary key, so at most one row matches.
        if (_stmt.step()) {
          DemoPremiumUser(_stmt.getText(_columnIndexOfAddress), _stmt.getLong(_columnIndexOfLastCheckDate), _stmt.getLong(_columnIndexOfDaysLeft).toInt())
        } else {
          null
        }
      } finally {
        // Closing in finally releases the statement on the found, not-found and throwing paths
        // alike.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
