/*
 * Passes every emitted map of NFT uids to brief metadata straight to the service, unfiltered; an
 * empty map is forwarded too.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.entities.nft.NftAssetBriefMetadata
import cash.p.terminal.entities.nft.NftUid
import kotlinx.coroutines.flow.FlowCollector

internal class NftMetadataCollector(
    private val service: TransactionInfoService
) : FlowCollector<Map<NftUid, NftAssetBriefMetadata>> {

    override suspend fun emit(value: Map<NftUid, NftAssetBriefMetadata>) {
        service.handleNftMetadata(value)
    }
}
