// Stand-in for the market data server that the app's MarketKitWrapper asks: a loopback HTTP server
// on a free port. It keeps a few coins with their price, 24h change, supply, tokens (each on a
// blockchain), TVL per chain over time (one point a day, the last one today) and analytics metrics,
// and computes: the coin list with the coins' tokens (/coins), the market list by cap (/markets),
// the chains with TVL (/tvl/chains), each coin's TVL on a chain (none: all chains summed) with its
// diff over the period in amount and percent (/tvl), the chain's TVL chart summed per time
// (/tvl/chart), and a coin's metrics with each one's rank among the coins that have it (/analytics). The tests and the start install it, which points
// AppConfigProvider.marketUrl at it; tests can make it fail with a 500.
package cash.p.terminal.stubs

import cash.p.terminal.core.providers.AppConfigProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

object MarketServerStandIn {
    /** A coin: its price (USD), 24h price change (%), supply, TVL series per chain, metrics by name and tokens. */
    data class Coin(
        val uid: String, val name: String, val code: String, val price: Double, val priceChange: Double, val supply: Double,
        val tvl: Map<String, List<Double>> = emptyMap(), val metrics: Map<String, Double> = emptyMap(), val tokens: List<Token> = emptyList(),
    ) {
        val marketCap get() = price * supply
    }

    /** A token on a blockchain; its reference (a contract, empty for a native coin) is read when the list is asked. */
    class Token(val blockchainUid: String, val blockchainName: String, val type: String, val decimals: Int, val reference: () -> String = { "" })

    private fun bep20(reference: () -> String) = Token("binance-smart-chain", "BNB Smart Chain", "eip20", 18, reference)

    private val initial = listOf(
        Coin("bitcoin", "Bitcoin", "BTC", 60000.0, 2.5, 19_700_000.0, mapOf("Bitcoin" to listOf(1.0e9, 1.2e9, 1.5e9)),
            mapOf("cexVolume" to 2.0e10, "dexVolume" to 1.0e8, "dexLiquidity" to 5.0e7, "activeAddresses" to 900_000.0, "transactionCount" to 400_000.0, "holders" to 5.0e7),
            listOf(Token("bitcoin", "Bitcoin", "native", 8))),
        Coin("ethereum", "Ethereum", "ETH", 3000.0, -1.2, 120_000_000.0, mapOf("Ethereum" to listOf(5.0e10, 5.5e10, 6.0e10)),
            mapOf("cexVolume" to 1.0e10, "dexVolume" to 2.0e9, "dexLiquidity" to 3.0e9, "activeAddresses" to 500_000.0, "transactionCount" to 1_100_000.0, "holders" to 1.2e8),
            listOf(Token("ethereum", "Ethereum", "native", 18))),
        Coin("uniswap", "Uniswap", "UNI", 8.0, 4.0, 600_000_000.0, mapOf("Ethereum" to listOf(4.0e9, 4.2e9, 4.1e9), "Polygon" to listOf(1.0e8, 1.5e8, 2.0e8)),
            mapOf("cexVolume" to 1.5e8, "dexVolume" to 3.0e8, "dexLiquidity" to 4.0e8, "activeAddresses" to 20_000.0, "transactionCount" to 60_000.0, "holders" to 380_000.0),
            listOf(Token("ethereum", "Ethereum", "eip20", 18) { "0x1f9840a85d5af5bf1d1762f925bdaddc4201f984" })),
        Coin("piratecash", "PirateCash", "PIRATE", 0.05, 10.0, 200_000_000.0,
            tokens = listOf(bep20 { AppConfigProvider.pirateBep20Contract }, Token("the-open-network", "TON", "jetton", 9) { AppConfigProvider.pirateJettonAddress })),
        Coin("cosanta", "Cosanta", "COSA", 0.5, -3.0, 10_000_000.0, tokens = listOf(bep20 { AppConfigProvider.cosaBep20Contract })),
    )

    /** The coins by uid. */
    val coins = ConcurrentHashMap<String, Coin>()

    /** While true, the server answers every request with a 500. */
    @Volatile
    var failing = false

    private var server: HttpServer? = null

    /** Starts the server once, restores the initial coins and points the app's market URL at it. */
    @Synchronized
    fun install() {
        coins.clear()
        initial.forEach { coins[it.uid] = it }
        failing = false
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/coins") { it.answer { coinList(withMarket = false) } }
            createContext("/markets") { it.answer { coinList(withMarket = true) } }
            createContext("/tvl/chains") { it.answer { buildJsonArray { coins.values.flatMap { c -> c.tvl.keys }.distinct().sorted().forEach { chain -> add(chain) } } } }
            createContext("/tvl/chart") { it.answer { tvlChart(it.query("chain")) } }
            createContext("/tvl") { it.answer { tvl(it.query("chain")) } }
            createContext("/analytics") { it.answer { analytics(it.query("uid")) } }
            start()
            server = this
        }
        System.setProperty("marketUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun byCap() = coins.values.sortedByDescending { it.marketCap }

    private fun coinList(withMarket: Boolean) = buildJsonArray {
        byCap().forEachIndexed { index, coin ->
            add(buildJsonObject {
                put("uid", coin.uid); put("name", coin.name); put("code", coin.code); put("marketCapRank", index + 1)
                if (withMarket) {
                    put("price", coin.price); put("priceChange24h", coin.priceChange); put("marketCap", coin.marketCap)
                } else putJsonArray("tokens") {
                    coin.tokens.forEach { t ->
                        add(buildJsonObject {
                            put("blockchainUid", t.blockchainUid); put("blockchainName", t.blockchainName)
                            put("type", t.type); put("reference", t.reference()); put("decimals", t.decimals)
                        })
                    }
                }
            })
        }
    }

    /** A coin's series on [chain] (empty: all its chains summed per time). */
    private fun series(coin: Coin, chain: String): List<Double> {
        val lists = if (chain.isEmpty()) coin.tvl.values.toList() else listOfNotNull(coin.tvl[chain])
        return sumPerTime(lists)
    }

    /** Sums series per time, aligned at their last (today's) point. */
    private fun sumPerTime(lists: List<List<Double>>): List<Double> {
        val length = lists.maxOfOrNull { it.size } ?: 0
        return (0 until length).map { i -> lists.sumOf { it.getOrNull(it.size - length + i) ?: 0.0 } }
    }

    private fun tvl(chain: String) = buildJsonArray {
        coins.values.forEach { coin ->
            val values = series(coin, chain)
            if (values.isEmpty()) return@forEach
            val diff = values.last() - values.first()
            add(buildJsonObject {
                put("uid", coin.uid); put("name", coin.name); put("code", coin.code)
                put("tvl", values.last()); put("diff", diff); put("diffPercent", if (values.first() == 0.0) 0.0 else diff / values.first() * 100)
                putJsonArray("chains") { coin.tvl.keys.sorted().forEach { add(it) } }
            })
        }
    }

    private fun tvlChart(chain: String) = buildJsonArray {
        val values = sumPerTime(coins.values.map { series(it, chain) }.filter { it.isNotEmpty() })
        val today = System.currentTimeMillis() / 1000
        values.forEachIndexed { i, value ->
            add(buildJsonObject { put("timestamp", today - TimeUnit.DAYS.toSeconds((values.size - 1 - i).toLong())); put("value", value) })
        }
    }

    private fun analytics(uid: String): JsonElement? {
        val coin = coins[uid] ?: return null
        return buildJsonArray {
            coin.metrics.forEach { (name, value) ->
                val rank = 1 + coins.values.count { (it.metrics[name] ?: return@count false) > value }
                add(buildJsonObject { put("name", name); put("value", value); put("rank", rank) })
            }
        }
    }

    /** Answers 200 with the body, 404 where [body] finds nothing (null), 500 while [failing]. */
    private fun HttpExchange.answer(body: () -> JsonElement?) {
        val answer = if (failing) null else body()
        val (status, text) = when {
            failing -> 500 to """{"error":"server failure"}"""
            answer == null -> 404 to """{"error":"not found"}"""
            else -> 200 to answer.toString()
        }
        answer(status, text)
    }
}
