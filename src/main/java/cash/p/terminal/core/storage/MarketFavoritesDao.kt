/*
 * Keeps the favourite coins, one row per coin uid.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MarketFavoritesDao {
    /**
     * Replacing on conflict means adding a coin twice still leaves a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favoriteCoin: FavoriteCoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favoriteCoins: List<FavoriteCoin>)

    @Query("SELECT * FROM FavoriteCoin")
    fun getAll(): List<FavoriteCoin>

    /**
     * Because coinUid is the primary key, the count is only 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM FavoriteCoin WHERE coinUid = :coinUid")
    fun getCount(coinUid: String): Int

    /**
     * Deleting a coin that is not stored changes nothing.
     */
    @Query("DELETE FROM FavoriteCoin WHERE coinUid = :coinUid")
    fun delete(coinUid: String)
}
