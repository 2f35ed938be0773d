/*
 * Tracks, per account, which token query ids were deleted by the user, with calls to record,
 * check, undo and list them. Every method suspends, so callers need a coroutine.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.UserDeletedWallet

@Dao
interface UserDeletedWalletDao {
    /**
     * Replacing on conflict makes inserting the same deletion twice harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userDeletedWallet: UserDeletedWallet)

    /**
     * EXISTS returns true or false without loading the row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM UserDeletedWallet WHERE accountId = :accountId AND tokenQueryId = :tokenQueryId)")
    suspend fun exists(accountId: String, tokenQueryId: String): Boolean

    @Query("DELETE FROM UserDeletedWallet WHERE accountId = :accountId AND tokenQueryId = :tokenQueryId")
    suspend fun delete(accountId: String, tokenQueryId: String)

    @Query("SELECT tokenQueryId FROM UserDeletedWallet WHERE accountId = :accountId")
    suspend fun getDeletedTokenQueryIds(accountId: String): List<String>
}
