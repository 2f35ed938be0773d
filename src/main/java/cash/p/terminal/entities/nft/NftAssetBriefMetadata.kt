package cash.p.terminal.entities.nft

/** What a transaction's NFT shows; member-less, as the records here name none. */
class NftAssetBriefMetadata
