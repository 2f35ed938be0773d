/*
 * Lists an account's enabled wallets by walletOrder and adds wallets in batches.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.wallet.entities.EnabledWallet

@Dao
interface EnabledWalletsDao {
    @Query("SELECT * FROM EnabledWallet WHERE accountId = :accountId ORDER BY walletOrder")
    fun enabledWalletsForAccount(accountId: String): List<EnabledWallet>

    /**
     * A wallet that clashes with an existing row is skipped, so the stored row stays.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(wallets: List<EnabledWallet>)
}
