/*
 * Passes AML status updates on to the service, but only those whose uid equals the uid of the
 * transaction record the service holds at that moment.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.core.managers.AmlStatusManager
import kotlinx.coroutines.flow.FlowCollector

internal class AmlStatusCollector(
    private val service: TransactionInfoService
) : FlowCollector<AmlStatusManager.AmlStatusUpdate> {

    override suspend fun emit(update: AmlStatusManager.AmlStatusUpdate) {
        if (update.uid == service.transactionRecord.uid) {
            service.handleAmlStatusUpdate(update.status)
        }
    }
}
