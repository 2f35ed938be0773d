/*
 * Answers swap status queries for Quickex by fetching the order whose deposit address is the given
 * transaction id and mapping it. Although the return type allows null, this returns a status or
 * throws.
 */
package cash.p.terminal.network.quickex.data.repository

import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.quickex.data.mapper.QuickexMapper
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository

class QuickexRepositoryImpl(
    private val api: QuickexApi,
    private val mapper: QuickexMapper
) : SwapProviderTransactionStatusRepository {
    override suspend fun getTransactionStatus(transactionId: String): TransactionStatus? =
        mapper.mapStatus(api.getOrder(transactionId))
}
