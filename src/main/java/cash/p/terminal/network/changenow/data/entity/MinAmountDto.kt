/*
 * Serializable minimum amount, held as a nullable string that callers must parse.
 */
package cash.p.terminal.network.changenow.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MinAmountDto(
    val minAmount: String?
)
