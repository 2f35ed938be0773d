/*
 * On each last-block update, picks a transaction status and hands it to the service's last-block
 * handler.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.modules.transactions.TransactionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class LastBlockUpdateCollector(
    private val service: TransactionInfoService
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val externalStatus = service.transactionInfoItem.externalStatus
        // A completed external status is reused as it is; any other status makes the service fetch
        // the user swap status again.
        val status = if (externalStatus is TransactionStatus.Completed) {
            externalStatus
        } else {
            service.getUserSwapTransactionStatus()
        }
        service.handleLastBlockUpdate(status)
    }
}
