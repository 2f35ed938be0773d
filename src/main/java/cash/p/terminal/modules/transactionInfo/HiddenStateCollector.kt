/*
 * Copies each emitted balance-hidden flag into the service's transaction info item.
 */
package cash.p.terminal.modules.transactionInfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class HiddenStateCollector(
    private val service: TransactionInfoService
) : FlowCollector<Boolean> {

    override suspend fun emit(isHidden: Boolean) {
        // The copy is made under the service mutex, so it cannot interleave with other updates of
        // the item made under that mutex.
        service.mutex.withLock {
            service.transactionInfoItem = service.transactionInfoItem.copy(isBalanceHidden = isHidden)
        }
    }
}
