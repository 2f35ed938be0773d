/*
 * Serializable withdrawal entry where the amount is required and the transaction id and time
 * default to null.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class WithdrawalDto (
    val amount: String,
    val txId: String? = null,
    val createdAt: String? = null
)
