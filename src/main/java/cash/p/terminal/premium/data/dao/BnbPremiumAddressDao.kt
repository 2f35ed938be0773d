/*
 * Room DAO for account-to-BNB-address rows: inserting an accountId that already exists replaces
 * its row, and a missing accountId reads as null.
 */
package cash.p.terminal.premium.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.premium.data.model.BnbPremiumAddress

@Dao
interface BnbPremiumAddressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bnbPremiumAddress: BnbPremiumAddress)

    @Query("SELECT * FROM bnb_premium_address WHERE accountId = :accountId")
    suspend fun getByAccountId(accountId: String): BnbPremiumAddress?
}
