/*
 * Collects the adapter's transaction record flow into a TransactionRecordsCollector.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.modules.transactions.FilterTransactionType

internal class TransactionRecordsWatcher(
    private val service: TransactionInfoService
) {
    suspend fun watch() {
        // Asks for all transaction types, with null for the first and third arguments; watch
        // suspends while collecting.
        service.adapter
            .getTransactionRecordsFlow(
                null,
                FilterTransactionType.All,
                null
            )
            .collect(TransactionRecordsCollector(service))
    }
}
