// Stand-in for the AML service that rates addresses: a loopback HTTP server on a free port.
// GET /risk/{chain uid}/{address} answers {"score": s, "grade": g} from the risk score that the
// tests set per address (0 by default), graded very_low (< 0.25), low (< 0.5), high (< 0.75) or
// very_high. The tests and the start install it, which points AppConfigProvider.amlServerUrl at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

object AmlServerStandIn {
    private val scores = ConcurrentHashMap<String, Double>()
    private var server: HttpServer? = null

    fun setScore(address: String, score: Double) {
        scores[address] = score
    }

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/risk/") { exchange ->
                val score = scores[exchange.requestURI.path.substringAfterLast('/')] ?: 0.0
                val grade = when {
                    score < 0.25 -> "very_low"
                    score < 0.5 -> "low"
                    score < 0.75 -> "high"
                    else -> "very_high"
                }
                exchange.answer(200, """{"score":$score,"grade":"$grade"}""")
            }
            start()
            server = this
        }
        System.setProperty("amlServerUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }
}
