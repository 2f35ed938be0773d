/*
 * Serializable pair of minimum and maximum amounts, both kept as strings.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class RulesDto (
    val minAmount: String,
    val maxAmount: String
)
