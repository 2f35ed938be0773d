package cash.p.terminal.premium.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

class BnbPremiumAddressDao_Impl(
  __db: RoomDatabase,
) : BnbPremiumAddressDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
