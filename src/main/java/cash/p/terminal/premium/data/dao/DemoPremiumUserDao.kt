/*
 * Room DAO for trial records keyed by address: an insert replaces any row with the same address,
 * and an unknown address reads as null.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.premium.data.model.DemoPremiumUser

@Dao
interface DemoPremiumUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(demoPremiumUser: DemoPremiumUser)

    @Query("SELECT * FROM demo_premium_users WHERE address = :address")
    suspend fun getByAddress(address: String): DemoPremiumUser?
}
