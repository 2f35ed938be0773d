package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.SyncerState

@Dao
interface SyncerStateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(state: SyncerState)

    @Query("SELECT * FROM SyncerState WHERE `key` = :key")
    fun get(key: String): SyncerState?
}
