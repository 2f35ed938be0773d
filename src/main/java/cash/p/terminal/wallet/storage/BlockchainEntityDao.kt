/*
 * Reads every stored blockchain and writes blockchains in bulk; a row with an existing uid
 * replaces the stored one.
 */
package cash.p.terminal.wallet.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.models.BlockchainEntity

@Dao
interface BlockchainEntityDao {
    @Query("SELECT * FROM BlockchainEntity")
    fun getAll(): List<BlockchainEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blockchains: List<BlockchainEntity>)
}
