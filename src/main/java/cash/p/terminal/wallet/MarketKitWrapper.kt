package cash.p.terminal.wallet

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.wallet.entities.Coin
import cash.p.terminal.wallet.models.AnalyticsMetric
import cash.p.terminal.wallet.models.BlockchainEntity
import cash.p.terminal.wallet.models.ChartPoint
import cash.p.terminal.wallet.models.CoinPrice
import cash.p.terminal.wallet.models.MarketInfo
import cash.p.terminal.wallet.models.TokenEntity
import cash.p.terminal.wallet.models.TvlInfo
import cash.p.terminal.wallet.storage.MarketDatabase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

/** The market data kit over the market server (AppConfigProvider.marketUrl) and the catalog and prices it keeps in MarketDatabase. */
class MarketKitWrapper(private val httpClient: HttpClient, private val marketDatabase: MarketDatabase) {
    private val url get() = AppConfigProvider.marketUrl
    private val coinDao get() = marketDatabase.coinDao()

    /** Stores the server's coins with their tokens and the blockchains these stand on, while no coin is stored. */
    suspend fun syncCoins() = withContext(Dispatchers.IO) {
        if (coinDao.count() > 0) return@withContext
        val infos = httpClient.get("$url/coins").body<List<MarketInfo>>()
        val tokens = infos.flatMap { info -> info.tokens.map { info.uid to it } }
        marketDatabase.blockchainEntityDao().insert(tokens.map { (_, t) -> BlockchainEntity(t.blockchainUid, t.blockchainName, null) }.distinct())
        coinDao.insertAll(infos.map { Coin(it.uid, it.name, it.code, it.marketCapRank, null, null, null) })
        marketDatabase.tokenEntityDao().insert(tokens.map { (coinUid, t) -> TokenEntity(coinUid, t.blockchainUid, t.type, t.decimals, t.reference) })
    }

    /** Coins whose name or code contains [query] (any case), by market cap rank; the server's coins are stored first if none are. */
    suspend fun fullCoins(query: String): List<Coin> = withContext(Dispatchers.IO) {
        syncCoins()
        coinDao.getCoins(query)
    }

    /** The market list, by market cap; its USD prices are stored in CoinPrice. */
    suspend fun marketInfos(): List<MarketInfo> = httpClient.get("$url/markets").body<List<MarketInfo>>().also { infos ->
        val now = System.currentTimeMillis() / 1000
        withContext(Dispatchers.IO) {
            marketDatabase.coinPriceDao().insert(infos.map {
                CoinPrice(it.uid, "USD", BigDecimal.valueOf(it.price), null, BigDecimal.valueOf(it.priceChange24h), null, null, null, null, now)
            })
        }
    }

    /** The USD prices of [coinUids] that are stored, after the market list's are stored; when the server fails, the stored ones stand. */
    suspend fun usdPrices(coinUids: List<String>): Map<String, CoinPrice> {
        try {
            marketInfos()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // the stored prices stand
        }
        return withContext(Dispatchers.IO) { marketDatabase.coinPriceDao().getCoinPrices(coinUids, "USD").associateBy { it.coinUid } }
    }

    suspend fun tvlChains(): List<String> = httpClient.get("$url/tvl/chains").body()

    /** Each coin's TVL on [chain] (null: all chains) with its diff over the period. */
    suspend fun marketInfoTvl(chain: String?): List<TvlInfo> = httpClient.get("$url/tvl") { chain?.let { parameter("chain", it) } }.body()

    /** The total TVL on [chain] (null: all chains) over time. */
    suspend fun tvlChart(chain: String?): List<ChartPoint> = httpClient.get("$url/tvl/chart") { chain?.let { parameter("chain", it) } }.body()

    /** The coin's analytics metrics, each with its rank among the coins. */
    suspend fun analytics(coinUid: String): List<AnalyticsMetric> = httpClient.get("$url/analytics") { parameter("uid", coinUid) }.body()
}
