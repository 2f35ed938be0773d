/*
 * Writes and reads current coin prices by coin and currency.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.models.CoinPrice

@Dao
interface CoinPriceDao {
    /**
     * A coin's new price in a currency overwrites its old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(coinPrices: List<CoinPrice>)

    /**
     * Null when the coin has no price in this currency.
     */
    @Query("SELECT * FROM CoinPrice WHERE coinUid=:coinUid AND currencyCode=:currencyCode")
    fun getCoinPrice(coinUid: String, currencyCode: String): CoinPrice?

    @Query("SELECT * FROM CoinPrice WHERE coinUid IN (:coinUids) AND currencyCode=:currencyCode")
    fun getCoinPrices(coinUids: List<String>, currencyCode: String): List<CoinPrice>

    /**
     * Oldest first; coins with no price in the currency are absent.
     */
    @Query("SELECT * FROM CoinPrice WHERE coinUid in (:coinUids) AND currencyCode=:currencyCode ORDER BY timestamp")
    fun getCoinPricesSortedByTimestamp(coinUids: List<String>, currencyCode: String): List<CoinPrice>

    /**
     * Clears the prices of every currency.
     */
    @Query("DELETE FROM CoinPrice")
    fun deleteAll()
}
