package cash.p.terminal.modules.market.filters

import cash.p.terminal.wallet.models.MarketInfo

/** Fetches a market list. */
interface IMarketListFetcher {
    suspend fun fetchAsync(): List<MarketInfo>
}
