package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.SwapProviderTransaction

/**
 * The swaps made through swap providers.
 */
@Dao
interface SwapProviderTransactionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transaction: SwapProviderTransaction)

    @Query("SELECT * FROM SwapProviderTransaction ORDER BY date DESC")
    fun getAll(): List<SwapProviderTransaction>
}
