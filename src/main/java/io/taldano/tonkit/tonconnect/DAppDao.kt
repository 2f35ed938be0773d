/*
 * Stores, deletes and observes connected dApp entries.
 */
package io.taldano.tonkit.tonconnect

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tonapps.wallet.data.tonconnect.entities.DAppEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DAppDao {
    /**
     * A dApp with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(dApp: DAppEntity)

    /**
     * Deletes the row that has this dApp's primary key.
     */
    @Delete
    fun delete(dApp: DAppEntity)

    /**
     * Emits the full list again each time the table changes.
     */
    @Query("SELECT * FROM DAppEntity")
    fun getAllFlow(): Flow<List<DAppEntity>>
}
