package cash.p.terminal.wallet.models

import kotlinx.serialization.Serializable

/** A coin of the market list: its price (USD), 24h price change (%) and market cap. */
@Serializable
data class MarketInfo(
    val uid: String,
    val name: String,
    val code: String,
    val marketCapRank: Int? = null,
    val price: Double = 0.0,
    val priceChange24h: Double = 0.0,
    val marketCap: Double = 0.0,
)
