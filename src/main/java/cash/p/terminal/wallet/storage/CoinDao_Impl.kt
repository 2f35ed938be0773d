package cash.p.terminal.wallet.storage

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class CoinDao_Impl(
    __db: RoomDatabase,
) : CoinDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
