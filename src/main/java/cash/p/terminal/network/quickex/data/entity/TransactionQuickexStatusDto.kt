/*
 * Serializable order status holding its events, a completion flag and any withdrawals.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

/**
 * A missing withdrawals key decodes to null through its default value.
 */
@Serializable
class TransactionQuickexStatusDto (
    val orderId: Long,
    val createdAt: String,
    val orderEvents: List<OrderEventDto>,
    val completed: Boolean,
    val withdrawals: List<WithdrawalDto>? = null,
)
