/*
 * Implements EvmAddressLabelDao, which declares no queries, so the object only holds the database
 * it is built with.
 */
package cash.p.terminal.core.storage

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class EvmAddressLabelDao_Impl(
  __db: RoomDatabase,
) : EvmAddressLabelDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
