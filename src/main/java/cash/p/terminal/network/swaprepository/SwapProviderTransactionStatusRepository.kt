package cash.p.terminal.network.swaprepository

import cash.p.terminal.modules.transactions.TransactionStatus

/** The status look-up of swaps made through one swap provider. */
interface SwapProviderTransactionStatusRepository {
    /** The status of the swap that the provider knows by [transactionId]; null where it can't tell. */
    suspend fun getTransactionStatus(transactionId: String): TransactionStatus?
}
