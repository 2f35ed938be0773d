package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.entities.SwapProviderTransaction
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SwapProviderTransactionsDao_Impl(
  __db: RoomDatabase,
) : SwapProviderTransactionsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfSwapProviderTransaction: EntityInsertAdapter<SwapProviderTransaction> = object :
      EntityInsertAdapter<SwapProviderTransaction>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SwapProviderTransaction` (`date`,`outgoingRecordUid`,`transactionId`,`status`,`provider`,`coinUidIn`,`blockchainTypeIn`,`amountIn`,`addressIn`,`coinUidOut`,`blockchainTypeOut`,`amountOut`,`addressOut`,`amountOutReal`,`finishedAt`,`incomingRecordUid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SwapProviderTransaction) {
        statement.bindLong(1, entity.date)
        entity.outgoingRecordUid?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        statement.bindText(3, entity.transactionId)
        statement.bindText(4, entity.status)
        statement.bindText(5, entity.provider)
        statement.bindText(6, entity.coinUidIn)
        statement.bindText(7, entity.blockchainTypeIn)
        statement.bindText(8, entity.amountIn)
        statement.bindText(9, entity.addressIn)
        statement.bindText(10, entity.coinUidOut)
        statement.bindText(11, entity.blockchainTypeOut)
        statement.bindText(12, entity.amountOut)
        statement.bindText(13, entity.addressOut)
        entity.amountOutReal?.let { statement.bindText(14, it) } ?: statement.bindNull(14)
        entity.finishedAt?.let { statement.bindLong(15, it) } ?: statement.bindNull(15)
        entity.incomingRecordUid?.let { statement.bindText(16, it) } ?: statement.bindNull(16)
    }
  }

  public override fun insert(transaction: SwapProviderTransaction): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSwapProviderTransaction.insert(_connection, transaction)
  }

  public override fun getAll(): List<SwapProviderTransaction> {
    val _sql: String = "SELECT * FROM SwapProviderTransaction ORDER BY date DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result = mutableListOf<SwapProviderTransaction>()
        while (_stmt.step()) {
          _result.add(
            SwapProviderTransaction(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "date")),
              getColumnIndexOrThrow(_stmt, "outgoingRecordUid").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
              _stmt.getText(getColumnIndexOrThrow(_stmt, "transactionId")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "status")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "provider")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "coinUidIn")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "blockchainTypeIn")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "amountIn")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "addressIn")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "coinUidOut")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "blockchainTypeOut")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "amountOut")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "addressOut")),
              getColumnIndexOrThrow(_stmt, "amountOutReal").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
              getColumnIndexOrThrow(_stmt, "finishedAt").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
              getColumnIndexOrThrow(_stmt, "incomingRecordUid").let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
            )
          )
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
