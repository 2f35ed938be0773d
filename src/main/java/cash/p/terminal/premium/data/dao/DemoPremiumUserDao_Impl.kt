package cash.p.terminal.premium.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

class DemoPremiumUserDao_Impl(
  __db: RoomDatabase,
) : DemoPremiumUserDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
