/*
 * Reads all stored tokens and writes tokens in bulk.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.models.TokenEntity

@Dao
interface TokenEntityDao {
    @Query("SELECT * FROM TokenEntity")
    fun getAll(): List<TokenEntity>

    /**
     * A token whose four key columns all match replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tokens: List<TokenEntity>)
}
