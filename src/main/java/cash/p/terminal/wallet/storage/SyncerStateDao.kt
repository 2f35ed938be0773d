/*
 * Saves and reads text values by key.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.models.SyncerState

@Dao
interface SyncerStateDao {
    /**
     * Saving a key again replaces its value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(syncerState: SyncerState)

    /**
     * Null when the key is absent; `key` is backquoted because it is an SQLite keyword.
     */
    @Query("SELECT `value` FROM SyncerState WHERE `key` = :key")
    fun get(key: String): String?
}
