/*
 * Collects the service's brief NFT metadata flow into an NftMetadataCollector while it emits.
 */
package cash.p.terminal.modules.transactionInfo

internal class NftMetadataWatcher(
    private val service: TransactionInfoService
) {
    suspend fun watch() {
        service.nftMetadataService.assetsBriefMetadataFlow.collect(NftMetadataCollector(service))
    }
}
