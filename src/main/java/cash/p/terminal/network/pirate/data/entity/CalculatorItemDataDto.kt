/*
 * One serializable calculator item; its period stays a raw string here.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CalculatorItemDataDto(
    val period: String,
    val amount: Double,
    val price: Double
)
