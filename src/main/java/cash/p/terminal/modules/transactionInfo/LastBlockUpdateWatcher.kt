/*
 * Converts the adapter's last-block Flowable to a Flow and feeds it to a LastBlockUpdateCollector;
 * watch suspends while collecting.
 */
package cash.p.terminal.modules.transactionInfo

import kotlinx.coroutines.reactive.asFlow

internal class LastBlockUpdateWatcher(
    private val service: TransactionInfoService
) {
    suspend fun watch() {
        service.adapter
            .getLastBlockUpdatedFlowable()
            .asFlow()
            .collect(LastBlockUpdateCollector(service))
    }
}
