/*
 * Implements BnbPremiumAddressDao on the given RoomDatabase. An insert adapter holds the INSERT OR
 * REPLACE statement, and the lookup prepares and steps its own SELECT. Both methods run through
 * performSuspending: the insert as a writable transaction, and the read on a read-only connection
 * without a transaction.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.premium.data.model.BnbPremiumAddress
import kotlin.reflect.KClass

@Suppress("ClassName", "REDUNDANT_PROJECTION", "FunctionName", "LocalVariableName")
class BnbPremiumAddressDao_Impl(
  __db: RoomDatabase,
) : BnbPremiumAddressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBnbPremiumAddress: EntityInsertAdapter<BnbPremiumAddress>

  init {
    this.__db = __db
    this.__insertAdapterOfBnbPremiumAddress = object : EntityInsertAdapter<BnbPremiumAddress>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bnb_premium_address` (`accountId`,`address`) VALUES (?,?)"

      // Binds parameters by 1-based position in the query's column order: accountId first, then
      // address.
      protected override fun bind(statement: SQLiteStatement, entity: BnbPremiumAddress) {
        statement.bindText(1, entity.accountId)
        statement.bindText(2, entity.address)
      }
    }
  }

  public override suspend fun insert(bnbPremiumAddress: BnbPremiumAddress): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBnbPremiumAddress.insert(_connection, bnbPremiumAddress)
  }

  public override suspend fun getByAccountId(accountId: String): BnbPremiumAddress? {
    val _sql: String = "SELECT * FROM bnb_premium_address WHERE accountId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, accountId)
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        // A step() that returns false means no row matched, which yields null. accountId is the
        // primary key, so at most one row can match and only that row is read.
        if (_stmt.step()) {
          BnbPremiumAddress(_stmt.getText(_columnIndexOfAccountId), _stmt.getText(_columnIndexOfAddress))
        } else {
          null
        }
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
