// Stand-in for the app's own backend (PiratePlaceRepository's server): a loopback HTTP server on a
// free port. It computes the staking calculator's answers from a yearly rate and a price that it
// keeps per coin. The tests and the start install it, which points AppConfigProvider.piratePlaceUrl
// at it. Its /premium/status answers {"daysLeft": n} from a trial stored per address (its start
// and length) or {} without one; /premium/activate refuses (403). Only tests start a trial.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

object BackendServerStandIn {
    /** A coin's yearly staking rate (0.1 is 10 %) and its price in [CURRENCY]. */
    data class Coin(val yearlyRate: Double, val price: Double)

    const val CURRENCY = "USD"

    val coins = ConcurrentHashMap(mapOf("PIRATE" to Coin(0.1, 0.05), "COSA" to Coin(0.2, 0.5)))

    /** The periods of a calculator answer, with their length in days. */
    val periods = linkedMapOf("day" to 1, "week" to 7, "month" to 30, "year" to 365)

    /** A trial premium: when it started (epoch millis) and how many days it lasts. */
    data class Trial(val start: Long, val days: Int)

    /** Trials by BNB address (lower-case); only tests add them. */
    val trials = ConcurrentHashMap<String, Trial>()

    /** While true, the server answers every request with a 500. */
    @Volatile
    var failing = false

    /** The number of requests answered so far. */
    val requests = AtomicInteger()

    private var server: HttpServer? = null

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/calculator") { it.answer { calculator(it.query("coin"), it.query("amount").toDoubleOrNull()) } }
            createContext("/premium/status") { it.answer { premiumStatus(it.query("address")) } }
            createContext("/premium/activate") { it.answer(refused = 403) { null } }
            start()
            server = this
        }
        System.setProperty("piratePlaceUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun calculator(code: String, amount: Double?): JsonElement? {
        val coin = coins[code]
        if (coin == null || amount == null || amount <= 0) return null
        return buildJsonObject {
            put("currency", CURRENCY)
            put("price", coin.price)
            putJsonArray("items") {
                periods.forEach { (period, days) ->
                    val income = amount * coin.yearlyRate * days / 365
                    add(buildJsonObject { put("period", period); put("amount", income); put("price", income * coin.price) })
                }
            }
        }
    }

    private fun premiumStatus(address: String): JsonElement = buildJsonObject {
        trials[address.lowercase()]?.let { trial ->
            put("daysLeft", trial.days - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - trial.start).toInt())
        }
    }

    /** Answers 200 with the body, [refused] (400) where [body] refuses the request (null), 500 while [failing]. */
    private fun HttpExchange.answer(refused: Int = 400, body: () -> JsonElement?) {
        val answer = if (failing) null else body()
        val (status, text) = when {
            failing -> 500 to """{"error":"server failure"}"""
            answer == null -> refused to """{"error":"refused"}"""
            else -> 200 to answer.toString()
        }
        answer(status, text)
        requests.incrementAndGet()
    }
}
