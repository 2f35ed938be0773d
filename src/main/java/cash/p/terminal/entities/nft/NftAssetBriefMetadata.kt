package cash.p.terminal.entities.nft

/** What a transaction's NFT shows: its name and images. */
data class NftAssetBriefMetadata(
    val nftUid: NftUid,
    val providerCollectionUid: String,
    val name: String?,
    val imageUrl: String?,
    val previewImageUrl: String?,
)
