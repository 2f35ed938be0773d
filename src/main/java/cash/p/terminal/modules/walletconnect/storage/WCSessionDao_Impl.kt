/*
 * Room's implementation of the session DAO: it keeps the database handle, runs no queries, and
 * needs no type converters.
 */
package cash.p.terminal.modules.walletconnect.storage

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class WCSessionDao_Impl(
  __db: RoomDatabase,
) : WCSessionDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
