package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.entities.nft.NftAssetBriefMetadata
import cash.p.terminal.entities.nft.NftUid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The brief metadata of the NFTs that a transaction names: the wallets' records here name none. */
class NftMetadataService {
    val assetsBriefMetadataFlow: Flow<Map<NftUid, NftAssetBriefMetadata>> = flowOf(emptyMap())
}
