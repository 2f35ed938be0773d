package cash.p.terminal.wallet

import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.FilterTransactionType
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

/** A wallet's transaction records and the blocks that its chain adds. */
interface ITransactionsAdapter {
    fun getTransactionRecordsFlow(token: Token?, transactionType: FilterTransactionType, address: String?): Flow<List<TransactionRecord>>

    fun getLastBlockUpdatedFlowable(): Flowable<Unit>
}
