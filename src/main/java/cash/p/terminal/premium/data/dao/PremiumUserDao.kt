/*
 * Declares suspend Room operations on the premium_users table: an upsert of one user, lookups by
 * one level or a set of levels, and a lookup and delete keyed by accountId.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.premium.data.model.PremiumUser

@Dao
interface PremiumUserDao {
    /**
     * On a key conflict, the existing row is replaced by the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(premiumUser: PremiumUser)

    @Query("SELECT * FROM premium_users WHERE level = :level")
    suspend fun getByLevel(level: Int): PremiumUser?

    @Query("SELECT * FROM premium_users WHERE level IN (:levels)")
    suspend fun getByLevels(levels: List<Int>): List<PremiumUser>

    @Query("SELECT * FROM premium_users WHERE accountId = :accountId LIMIT 1")
    suspend fun getByAccountId(accountId: String): PremiumUser?

    @Query("DELETE FROM premium_users WHERE accountId = :accountId")
    suspend fun deleteByAccount(accountId: String)
}
