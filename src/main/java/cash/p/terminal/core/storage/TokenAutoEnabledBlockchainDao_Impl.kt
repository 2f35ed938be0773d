/*
 * Stores and looks up, per account, which blockchain types are recorded in the
 * TokenAutoEnabledBlockchain table, using Room's blocking connection helpers. BlockchainType
 * values pass through DatabaseConverters both ways: they become text when the insert and query
 * parameters are bound, and they are turned back into a type when a row is read. insert writes
 * inside a transaction through one reusable adapter, while get opens a read-only connection and
 * prepares a fresh statement per call. Both methods block the calling thread.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import cash.p.terminal.core.storage.typeconverter.DatabaseConverters
import cash.p.terminal.entities.TokenAutoEnabledBlockchain

import io.taldano.core.entities.BlockchainType

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TokenAutoEnabledBlockchainDao_Impl(
  __db: RoomDatabase,
) : TokenAutoEnabledBlockchainDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTokenAutoEnabledBlockchain: EntityInsertAdapter<TokenAutoEnabledBlockchain>
  init {
    this.__db = __db
    this.__insertAdapterOfTokenAutoEnabledBlockchain = object : EntityInsertAdapter<TokenAutoEnabledBlockchain>() {
      // A row that conflicts on a unique key is replaced, so inserting the same pair twice leaves
      // one row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TokenAutoEnabledBlockchain` (`accountId`,`blockchainType`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: TokenAutoEnabledBlockchain) {
        statement.bindText(1, entity.accountId)
        // The type is stored in the converter's text form, and get binds the same converted text
        // so its WHERE clause can match.
        statement.bindText(2, __databaseConverters.fromBlockchainType(entity.blockchainType))
      }
    }
  }

  /**
   * This field is declared after the init block, so it is still null while init runs. It works
   * only because bind reads it later, during insert, after construction has finished.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  public override fun insert(tokenAutoEnabledBlockchain: TokenAutoEnabledBlockchain): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfTokenAutoEnabledBlockchain.insert(_connection, tokenAutoEnabledBlockchain)
    }
  }

  public override fun get(accountId: String, blockchainType: BlockchainType):
      TokenAutoEnabledBlockchain? {
    val _sql: String = "SELECT * FROM TokenAutoEnabledBlockchain WHERE accountId = ? AND blockchainType = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, accountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __databaseConverters.fromBlockchainType(blockchainType))
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfBlockchainType: Int = getColumnIndexOrThrow(_stmt, "blockchainType")
        val _result: TokenAutoEnabledBlockchain?
        if (_stmt.step()) {
          val _tmpAccountId: String
          _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
          val _tmpBlockchainType: BlockchainType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBlockchainType)
          // Turns the stored text back into a BlockchainType with the matching converter.
          _tmpBlockchainType = __databaseConverters.toBlockchainType(_tmp)
          _result = TokenAutoEnabledBlockchain(
            accountId = _tmpAccountId,
            blockchainType = _tmpBlockchainType,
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
