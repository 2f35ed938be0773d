/*
 * Feeds the hidden-state flow for the record's uid and wallet uid into a HiddenStateCollector;
 * watch suspends during collection.
 */
package cash.p.terminal.modules.transactionInfo

internal class HiddenStateWatcher(
    private val service: TransactionInfoService
) {
    suspend fun watch() {
        service.balanceHiddenManager
            .transactionInfoHiddenFlow(service.transactionRecord.uid, service.walletUid)
            .collect(HiddenStateCollector(service))
    }
}
