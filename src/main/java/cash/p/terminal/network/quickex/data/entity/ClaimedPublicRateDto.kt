/*
 * Serializable rate holding price and claimed receive amount as strings; the fee may be null.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class ClaimedPublicRateDto(
    val price: String,
    val claimedAmountToReceive: String,
    val finalNetworkFeeAmount: String?
)
