/*
 * Room DAO implementation for TokenEntity rows. insert writes a whole list through one reusable
 * INSERT OR REPLACE adapter inside a single write transaction, so a row with a conflicting key
 * replaces the stored one. getAll reads every row read-only, resolving each column index by name
 * once before stepping through the results. decimals is the only nullable column: it is stored as
 * NULL when absent and read back as null.
 */
package cash.p.terminal.wallet.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.wallet.models.TokenEntity
import kotlin.reflect.KClass

public class TokenEntityDao_Impl(
    __db: RoomDatabase,
) : TokenEntityDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTokenEntity: EntityInsertAdapter<TokenEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfTokenEntity = object : EntityInsertAdapter<TokenEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TokenEntity` (`coinUid`,`blockchainUid`,`type`,`decimals`,`reference`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TokenEntity) {
        statement.bindText(1, entity.coinUid)
        statement.bindText(2, entity.blockchainUid)
        statement.bindText(3, entity.type)
        // A null decimals binds SQL NULL; otherwise the Int is widened to Long because the
        // statement binds integers only as Long.
        entity.decimals?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        statement.bindText(5, entity.reference)
      }
    }
  }

  /**
   * All tokens go in one transaction, so an exception partway leaves none of the list committed;
   * an empty list writes nothing.
   */
  public override fun insert(tokens: List<TokenEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTokenEntity.insert(_connection, tokens)
  }

  public override fun getAll(): List<TokenEntity> {
    val _sql: String = "SELECT * FROM TokenEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * gives no fixed order; a missing column
        // throws instead of misreading data.
        val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
        val _columnIndexOfBlockchainUid: Int = getColumnIndexOrThrow(_stmt, "blockchainUid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDecimals: Int = getColumnIndexOrThrow(_stmt, "decimals")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "reference")
        val _result: MutableList<TokenEntity> = mutableListOf()
        // Each step yields one TokenEntity; an empty table returns an empty list, never null.
        while (_stmt.step()) {
          val _item: TokenEntity
          val _tmpCoinUid: String
          _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
          val _tmpBlockchainUid: String
          _tmpBlockchainUid = _stmt.getText(_columnIndexOfBlockchainUid)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDecimals: Int?
          if (_stmt.isNull(_columnIndexOfDecimals)) {
            _tmpDecimals = null
          } else {
            // SQLite hands integers back as Long, so the value is narrowed to Int to match the
            // entity field.
            _tmpDecimals = _stmt.getLong(_columnIndexOfDecimals).toInt()
          }
          val _tmpReference: String
          _tmpReference = _stmt.getText(_columnIndexOfReference)
          _item = TokenEntity(_tmpCoinUid,_tmpBlockchainUid,_tmpType,_tmpDecimals,_tmpReference)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are required because every column maps to text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
