package cash.p.terminal.wallet.storage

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

  init {
    this.__db = __db
  }

  public override fun getCoin(uid: String): Coin? {
    val _sql: String = "SELECT * FROM Coin WHERE uid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uid)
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
