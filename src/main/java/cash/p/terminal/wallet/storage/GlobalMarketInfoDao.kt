/*
 * Stores and fetches the global market chart for each currency and period.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.models.GlobalMarketInfo
import io.taldano.core.models.HsTimePeriod

@Dao
interface GlobalMarketInfoDao {
    /**
     * A new chart for the same currency and period replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(globalMarketInfo: GlobalMarketInfo)

    /**
     * Null when no chart is stored for this pair.
     */
    @Query("SELECT * FROM GlobalMarketInfo WHERE currencyCode=:currencyCode AND timePeriod=:timePeriod")
    fun getGlobalMarketInfo(currencyCode: String, timePeriod: HsTimePeriod): GlobalMarketInfo?
}
