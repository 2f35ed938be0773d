package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MarketFavoritesDao_Impl(
  __db: RoomDatabase,
) : MarketFavoritesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFavoriteCoin: EntityInsertAdapter<FavoriteCoin>
  init {
    this.__db = __db
    this.__insertAdapterOfFavoriteCoin = object : EntityInsertAdapter<FavoriteCoin>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FavoriteCoin` (`coinUid`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavoriteCoin) {
        statement.bindText(1, entity.coinUid)
      }
    }
  }



  public override fun insert(favoriteCoin: FavoriteCoin): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteCoin.insert(_connection, favoriteCoin)
  }

  public override fun insertAll(favoriteCoins: List<FavoriteCoin>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteCoin.insert(_connection, favoriteCoins)
  }

  public override fun getAll(): List<FavoriteCoin> {
    val _sql: String = "SELECT * FROM FavoriteCoin"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
        val _result: MutableList<FavoriteCoin> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteCoin
          val _tmpCoinUid: String
          _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
          _item = FavoriteCoin(_tmpCoinUid)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCount(coinUid: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM FavoriteCoin WHERE coinUid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, coinUid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun delete(coinUid: String): Unit {
    val _sql: String = "DELETE FROM FavoriteCoin WHERE coinUid = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, coinUid)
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
