package cash.p.terminal.core.storage

import androidx.room.Dao

/**
 * Named by AppDatabase; no code in the build queries it yet, so it declares no queries.
 */
@Dao
interface SwapProviderTransactionsDao
