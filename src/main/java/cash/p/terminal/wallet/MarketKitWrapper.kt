package cash.p.terminal.wallet

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.wallet.entities.Coin
import cash.p.terminal.wallet.models.AnalyticsMetric
import cash.p.terminal.wallet.models.ChartPoint
import cash.p.terminal.wallet.models.MarketInfo
import cash.p.terminal.wallet.models.TvlInfo
import cash.p.terminal.wallet.storage.CoinDao
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The market data kit over the market server (AppConfigProvider.marketUrl) and the coins it keeps in MarketDatabase. */
class MarketKitWrapper(private val httpClient: HttpClient, private val coinDao: CoinDao) {
    private val url get() = AppConfigProvider.marketUrl

    /** Coins whose name or code contains [query] (any case), by market cap rank; the server's coins are stored first if none are. */
    suspend fun fullCoins(query: String): List<Coin> = withContext(Dispatchers.IO) {
        if (coinDao.count() == 0) {
            coinDao.insertAll(httpClient.get("$url/coins").body<List<MarketInfo>>().map { Coin(it.uid, it.name, it.code, it.marketCapRank, null, null, null) })
        }
        coinDao.getCoins(query)
    }

    /** The market list, by market cap. */
    suspend fun marketInfos(): List<MarketInfo> = httpClient.get("$url/markets").body()

    suspend fun tvlChains(): List<String> = httpClient.get("$url/tvl/chains").body()

    /** Each coin's TVL on [chain] (null: all chains) with its diff over the period. */
    suspend fun marketInfoTvl(chain: String?): List<TvlInfo> = httpClient.get("$url/tvl") { chain?.let { parameter("chain", it) } }.body()

    /** The total TVL on [chain] (null: all chains) over time. */
    suspend fun tvlChart(chain: String?): List<ChartPoint> = httpClient.get("$url/tvl/chart") { chain?.let { parameter("chain", it) } }.body()

    /** The coin's analytics metrics, each with its rank among the coins. */
    suspend fun analytics(coinUid: String): List<AnalyticsMetric> = httpClient.get("$url/analytics") { parameter("uid", coinUid) }.body()
}
