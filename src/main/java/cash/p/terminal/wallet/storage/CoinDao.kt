/*
 * Finds coins by uid or by a name or code substring, with ranked coins first by rank and unranked
 * ones last, and counts coins and writes them in bulk.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.entities.Coin

@Dao
interface CoinDao {
    @Query("SELECT * FROM Coin WHERE uid = :uid")
    fun getCoin(uid: String): Coin?

    @Query("SELECT * FROM Coin WHERE name LIKE '%' || :query || '%' OR code LIKE '%' || :query || '%' ORDER BY marketCapRank IS NULL, marketCapRank")
    fun getCoins(query: String): List<Coin>

    /**
     * syncCoins fetches the catalog only while this is 0.
     */
    @Query("SELECT COUNT(*) FROM Coin")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(coins: List<Coin>)
}
