package cash.p.terminal.network.quickex.data.repository

import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.quickex.data.mapper.QuickexMapper
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository

class QuickexRepositoryImpl(
    private val api: QuickexApi,
    private val mapper: QuickexMapper
) : SwapProviderTransactionStatusRepository
