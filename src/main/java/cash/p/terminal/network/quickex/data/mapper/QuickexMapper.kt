/*
 * Reduces a Quickex order to two states: Completed when its completed flag is set, Processing
 * otherwise, and no other TransactionStatus.
 */
package cash.p.terminal.network.quickex.data.mapper

import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.network.quickex.data.entity.TransactionQuickexStatusDto

class QuickexMapper {
    fun mapStatus(dto: TransactionQuickexStatusDto): TransactionStatus =
        if (dto.completed) TransactionStatus.Completed else TransactionStatus.Processing
}
