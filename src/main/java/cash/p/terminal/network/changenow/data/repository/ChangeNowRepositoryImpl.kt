/*
 * Plugs ChangeNow into the swap status repository: every lookup returns null, and the injected api
 * and mapper are never called.
 */
package cash.p.terminal.network.changenow.data.repository

import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.network.changenow.data.api.ChangeNowApi
import cash.p.terminal.network.changenow.data.mapper.ChangeNowMapper
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository

class ChangeNowRepositoryImpl(
    private val api: ChangeNowApi,
    private val mapper: ChangeNowMapper
) : SwapProviderTransactionStatusRepository {
    /** ChangeNow's API here has no status look-up: the status is not known. */
    override suspend fun getTransactionStatus(transactionId: String): TransactionStatus? = null
}
