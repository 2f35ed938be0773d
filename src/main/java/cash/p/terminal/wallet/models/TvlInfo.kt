package cash.p.terminal.wallet.models

import kotlinx.serialization.Serializable

/** A coin's TVL (USD) and its change over the period, in USD and percent, with the chains it is on. */
@Serializable
data class TvlInfo(
    val uid: String,
    val name: String,
    val code: String,
    val tvl: Double,
    val diff: Double,
    val diffPercent: Double,
    val chains: List<String>,
)
