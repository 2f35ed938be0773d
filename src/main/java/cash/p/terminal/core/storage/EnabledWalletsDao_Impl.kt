/*
 * Runs EnabledWalletsDao's two statements on the database it is built with: a batch insert through
 * one insert adapter, and a per-account select that maps each row back to an EnabledWallet. Both
 * block the calling thread until the database work ends; the insert writes inside a transaction,
 * the select reads outside one.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.wallet.entities.EnabledWallet
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class EnabledWalletsDao_Impl(
  __db: RoomDatabase,
) : EnabledWalletsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfEnabledWallet: EntityInsertAdapter<EnabledWallet> = object :
      EntityInsertAdapter<EnabledWallet>() {
    // The id goes through nullif, so id 0 binds as NULL and SQLite picks a fresh row id, while id
    // 5 stays 5; a row that clashes with a key is skipped, not replaced.
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `EnabledWallet` (`tokenQueryId`,`accountId`,`walletOrder`,`coinName`,`coinCode`,`coinDecimals`,`coinImage`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

    // Binds by position in the column order of createQuery; each nullable field binds NULL when
    // absent, and Int fields widen to Long.
    protected override fun bind(statement: SQLiteStatement, entity: EnabledWallet) {
      statement.bindText(1, entity.tokenQueryId)
      statement.bindText(2, entity.accountId)
      val _tmpWalletOrder: Int? = entity.walletOrder
      if (_tmpWalletOrder == null) statement.bindNull(3) else statement.bindLong(3, _tmpWalletOrder.toLong())
      val _tmpCoinName: String? = entity.coinName
      if (_tmpCoinName == null) statement.bindNull(4) else statement.bindText(4, _tmpCoinName)
      val _tmpCoinCode: String? = entity.coinCode
      if (_tmpCoinCode == null) statement.bindNull(5) else statement.bindText(5, _tmpCoinCode)
      val _tmpCoinDecimals: Int? = entity.coinDecimals
      if (_tmpCoinDecimals == null) statement.bindNull(6) else statement.bindLong(6, _tmpCoinDecimals.toLong())
      val _tmpCoinImage: String? = entity.coinImage
      if (_tmpCoinImage == null) statement.bindNull(7) else statement.bindText(7, _tmpCoinImage)
      statement.bindLong(8, entity.id)
    }
  }

  /**
   * The whole list goes in one write transaction, so a throw part-way rolls back every row;
   * skipped duplicates are not failures.
   */
  public override fun insert(wallets: List<EnabledWallet>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfEnabledWallet.insert(_connection, wallets)
  }

  public override fun enabledWalletsForAccount(accountId: String): List<EnabledWallet> {
    val _sql: String = "SELECT * FROM EnabledWallet WHERE accountId = ? ORDER BY walletOrder"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, accountId)
        // Each column is looked up by name once before the loop, and a missing column throws
        // instead of reading the wrong slot.
        val _columnIndexOfTokenQueryId: Int = getColumnIndexOrThrow(_stmt, "tokenQueryId")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfWalletOrder: Int = getColumnIndexOrThrow(_stmt, "walletOrder")
        val _columnIndexOfCoinName: Int = getColumnIndexOrThrow(_stmt, "coinName")
        val _columnIndexOfCoinCode: Int = getColumnIndexOrThrow(_stmt, "coinCode")
        val _columnIndexOfCoinDecimals: Int = getColumnIndexOrThrow(_stmt, "coinDecimals")
        val _columnIndexOfCoinImage: Int = getColumnIndexOrThrow(_stmt, "coinImage")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<EnabledWallet> = mutableListOf()
        // Rows arrive in walletOrder order, with NULL walletOrder values sorted first by SQLite;
        // an account with no wallets gives an empty list.
        while (_stmt.step()) {
          val _tmpWalletOrder: Int? =
              if (_stmt.isNull(_columnIndexOfWalletOrder)) null else _stmt.getLong(_columnIndexOfWalletOrder).toInt()
          val _tmpCoinName: String? =
              if (_stmt.isNull(_columnIndexOfCoinName)) null else _stmt.getText(_columnIndexOfCoinName)
          val _tmpCoinCode: String? =
              if (_stmt.isNull(_columnIndexOfCoinCode)) null else _stmt.getText(_columnIndexOfCoinCode)
          val _tmpCoinDecimals: Int? =
              if (_stmt.isNull(_columnIndexOfCoinDecimals)) null else _stmt.getLong(_columnIndexOfCoinDecimals).toInt()
          val _tmpCoinImage: String? =
              if (_stmt.isNull(_columnIndexOfCoinImage)) null else _stmt.getText(_columnIndexOfCoinImage)
          // tokenQueryId, accountId and id are read with no null check, so those columns must hold
          // values.
          _result.add(EnabledWallet(_stmt.getText(_columnIndexOfTokenQueryId), _stmt.getText(_columnIndexOfAccountId),
              _tmpWalletOrder, _tmpCoinName, _tmpCoinCode, _tmpCoinDecimals, _tmpCoinImage, _stmt.getLong(_columnIndexOfId)))
        }
        _result
      } finally {
        // Closing in finally frees the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
