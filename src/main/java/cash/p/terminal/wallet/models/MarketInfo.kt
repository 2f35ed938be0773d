package cash.p.terminal.wallet.models

import kotlinx.serialization.Serializable

/** A coin of the market list: its price (USD), 24h price change (%) and market cap; the coin list gives its tokens. */
@Serializable
data class MarketInfo(
    val uid: String,
    val name: String,
    val code: String,
    val marketCapRank: Int? = null,
    val price: Double = 0.0,
    val priceChange24h: Double = 0.0,
    val marketCap: Double = 0.0,
    val tokens: List<Token> = emptyList(),
) {
    /** The coin's token on a blockchain (its uid and name). */
    @Serializable
    data class Token(val blockchainUid: String, val blockchainName: String, val type: String, val reference: String, val decimals: Int?)
}
