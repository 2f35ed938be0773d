/*
 * Implements CoinDao on Room's statement API: each method runs inside performBlocking, which lends
 * a connection, read-only for queries and in a write transaction for insertAll. A statement is
 * prepared, bound by position, stepped row by row, and closed in finally even when reading throws.
 * Inserts go through the single EntityInsertAdapter that init creates. Rows become Coin values by
 * column name, and nullable columns are checked for NULL first.
 */
package cash.p.terminal.wallet.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.wallet.entities.Coin
import kotlin.reflect.KClass

public class CoinDao_Impl(
    __db: RoomDatabase,
) : CoinDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call.
   */
  private val __insertAdapterOfCoin: EntityInsertAdapter<Coin>
  init {
    this.__db = __db
    this.__insertAdapterOfCoin = object : EntityInsertAdapter<Coin>() {
      // OR REPLACE: a coin whose uid is already stored overwrites that row instead of failing the
      // insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Coin` (`uid`,`name`,`code`,`marketCapRank`,`coinGeckoId`,`image`,`priority`) VALUES (?,?,?,?,?,?,?)"

      // Positions are 1-based and follow the column list of createQuery; each nullable field binds
      // NULL when absent, because let yields Unit and so the elvis runs only for null.
      protected override fun bind(statement: SQLiteStatement, entity: Coin) {
        statement.bindText(1, entity.uid)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.code)
        entity.marketCapRank?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        entity.coinGeckoId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        entity.image?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
        entity.priority?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
      }
    }
  }

  /**
   * Runs as a write inside one transaction, so the whole list is stored or none of it.
   */
  public override fun insertAll(coins: List<Coin>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfCoin.insert(_connection, coins)
  }

  public override fun count(): Int = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM Coin")
    try {
      // COUNT(*) always yields one row; the 0 covers a step that returns no row.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  public override fun getCoins(query: String): List<Coin> {
    val _sql: String =
        "SELECT * FROM Coin WHERE name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%' ORDER BY marketCapRank IS NULL, marketCapRank"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same text fills both placeholders; ORDER BY marketCapRank IS NULL sorts ranks 3,
        // null, 1 as 1, 3, null.
        _stmt.bindText(1, query)
        _stmt.bindText(2, query)
        val _result: MutableList<Coin> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__readCoin(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Resolves each column's index by name for every row, and getColumnIndexOrThrow throws when the
   * result lacks a column; getLong reads NULL as 0, so isNull is checked first to keep null apart
   * from 0.
   */
  private fun __readCoin(_stmt: SQLiteStatement): Coin {
    val _marketCapRank = getColumnIndexOrThrow(_stmt, "marketCapRank")
    val _coinGeckoId = getColumnIndexOrThrow(_stmt, "coinGeckoId")
    val _image = getColumnIndexOrThrow(_stmt, "image")
    val _priority = getColumnIndexOrThrow(_stmt, "priority")
    return Coin(_stmt.getText(getColumnIndexOrThrow(_stmt, "uid")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
        _stmt.getText(getColumnIndexOrThrow(_stmt, "code")),
        if (_stmt.isNull(_marketCapRank)) null else _stmt.getLong(_marketCapRank).toInt(),
        if (_stmt.isNull(_coinGeckoId)) null else _stmt.getText(_coinGeckoId),
        if (_stmt.isNull(_image)) null else _stmt.getText(_image),
        if (_stmt.isNull(_priority)) null else _stmt.getLong(_priority).toInt())
  }

  public override fun getCoin(uid: String): Coin? {
    val _sql: String = "SELECT * FROM Coin WHERE uid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uid)
        // Indexes are resolved once before stepping; uid is the primary key, so at most one row is
        // read.
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfMarketCapRank: Int = getColumnIndexOrThrow(_stmt, "marketCapRank")
        val _columnIndexOfCoinGeckoId: Int = getColumnIndexOrThrow(_stmt, "coinGeckoId")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
        val _result: Coin?
        if (_stmt.step()) {
          val _tmpMarketCapRank: Int? =
              if (_stmt.isNull(_columnIndexOfMarketCapRank)) null else _stmt.getLong(_columnIndexOfMarketCapRank).toInt()
          val _tmpCoinGeckoId: String? =
              if (_stmt.isNull(_columnIndexOfCoinGeckoId)) null else _stmt.getText(_columnIndexOfCoinGeckoId)
          val _tmpImage: String? = if (_stmt.isNull(_columnIndexOfImage)) null else _stmt.getText(_columnIndexOfImage)
          val _tmpPriority: Int? =
              if (_stmt.isNull(_columnIndexOfPriority)) null else _stmt.getLong(_columnIndexOfPriority).toInt()
          _result = Coin(_stmt.getText(_columnIndexOfUid), _stmt.getText(_columnIndexOfName), _stmt.getText(_columnIndexOfCode),
              _tmpMarketCapRank, _tmpCoinGeckoId, _tmpImage, _tmpPriority)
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
    /**
     * Coin's columns are only text and integers, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
