/*
 * Handles each batch of the adapter's records in two passes: it refreshes the shown record if the
 * batch contains it, then swaps a pending record for its real match.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import kotlinx.coroutines.flow.FlowCollector

internal class TransactionRecordsCollector(
    private val service: TransactionInfoService
) : FlowCollector<List<TransactionRecord>> {

    override suspend fun emit(value: List<TransactionRecord>) {
        // Matches by equality with the current record, and only the first equal record in the
        // batch is handled.
        value.firstOrNull { it == service.transactionRecord }
            ?.let {
                service.handleRecordUpdate(it)
            }

        // A pending record is replaced by the matching real transaction once it shows up
        (service.transactionRecord as? PendingTransactionRecord)?.let { pendingRecord ->
            service.findMatchingRealTransaction(pendingRecord, value)?.let {
                service.updateRecord(it)
            }
        }
    }
}
