/*
 * Serializable premium status; daysLeft defaults to null when the field is absent.
 */
package cash.p.terminal.network.pirate.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PremiumStatusDto(
    val daysLeft: Int? = null
)
