package cash.p.terminal.entities.nft

/** An NFT: its token id in a contract on a chain. */
data class NftUid(val blockchainUid: String, val contractAddress: String, val tokenId: String)
