/*
 * Serializable data holder whose only content is a list of price points.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class InvestmentGraphDataDto(
    val points: List<PricePointDto>
)
