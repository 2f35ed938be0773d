// Stand-in for the Quickex swap service: a loopback HTTP server on a free port. It keeps the pairs
// that tests set ("CODE:network" to "CODE:network") with a rate, a network fee and amount limits;
// /rules gives a pair's limits, /rate the amount to receive (amount x rate - fee), POST /order
// issues a deposit address for an order, and GET /order its status, completed once its deposit is
// reported. The tests and the start install it, which points AppConfigProvider.quickexUrl at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object SwapProviderStandIn {
    data class Pair(val rate: BigDecimal, val fee: BigDecimal, val min: BigDecimal, val max: BigDecimal)
    private data class Order(val id: Long, val created: Long, @Volatile var completed: Boolean = false)

    val pairs = ConcurrentHashMap<String, Pair>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val nextId = AtomicLong(1)
    private var server: HttpServer? = null

    fun reportDeposit(depositAddress: String) {
        orders[depositAddress]?.completed = true
    }

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.handle() }
            start()
            server = this
        }
        System.setProperty("quickexUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun HttpExchange.handle() {
        val query = requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val pair = pairs["${query["from"]}/${query["to"]}"]
        val amount = query["amount"]?.toBigDecimalOrNull()
        when (requestURI.path) {
            "/rules" -> if (pair == null) answer(404, """{"error":"pair not served"}""")
                else answer(200, """{"minAmount":"${pair.min}","maxAmount":"${pair.max}"}""")
            "/rate" -> when {
                pair == null || amount == null -> answer(404, """{"error":"pair not served"}""")
                amount < pair.min || amount > pair.max -> answer(400, """{"error":"amount out of limits"}""")
                else -> answer(200, """{"price":"${pair.rate}","claimedAmountToReceive":"${(amount * pair.rate - pair.fee).stripTrailingZeros().toPlainString()}","finalNetworkFeeAmount":"${pair.fee}"}""")
            }
            "/order" -> if (requestMethod == "POST") {
                if (pair == null || amount == null) return answer(404, """{"error":"pair not served"}""")
                val order = Order(nextId.getAndIncrement(), System.currentTimeMillis())
                val address = "deposit-${order.id}"
                orders[address] = order
                answer(200, """{"instrument":{},"depositAddress":"$address"}""")
            } else {
                val order = orders[query["depositAddress"]] ?: return answer(404, """{"error":"no order"}""")
                val event = if (order.completed) """[{"kind":"deposit","createdAt":"${order.created}"}]""" else "[]"
                answer(200, """{"orderId":${order.id},"createdAt":"${order.created}","orderEvents":$event,"completed":${order.completed}}""")
            }
            else -> answer(404, """{"error":"not found"}""")
        }
    }
}
