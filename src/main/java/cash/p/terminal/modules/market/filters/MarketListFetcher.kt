/*
 * Fetches the full market info list from MarketKitWrapper, with no filtering, behind
 * IMarketListFetcher.
 */
package cash.p.terminal.modules.market.filters

import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.models.MarketInfo

/** The market server's list, without criteria. */
class MarketListFetcher(private val marketKit: MarketKitWrapper) : IMarketListFetcher {
    override suspend fun fetchAsync(): List<MarketInfo> = marketKit.marketInfos()
}
