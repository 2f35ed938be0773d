package cash.p.terminal.entities.nft

/** An NFT; member-less, as the records here name none. */
class NftUid
