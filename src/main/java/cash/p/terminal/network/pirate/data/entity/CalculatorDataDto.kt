/*
 * Serializable form of the calculator reply; PiratePlaceMapper turns it into CalculatorData.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CalculatorDataDto(
    val currency: String,
    val price: Double,
    val items: List<CalculatorItemDataDto>
)
