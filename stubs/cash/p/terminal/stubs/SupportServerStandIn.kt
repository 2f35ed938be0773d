// Stand-in for the app's personal support service: a loopback HTTP server on a free port that
// takes POST /requests with {"username": "..."}, records the request, and refuses a username that
// is no Telegram username (5 to 32 letters, digits or underscores, starting with a letter, an
// optional leading @) with a 400. The tests and the start install it, which points
// AppConfigProvider.supportUrl at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SupportServerStandIn {
    /** The usernames of the requests taken, oldest first. */
    val requests = CopyOnWriteArrayList<String>()
    private val usernamePattern = Regex("@?[A-Za-z][A-Za-z0-9_]{4,31}")
    private var server: HttpServer? = null

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/requests") { it.request() }
            start()
            server = this
        }
        System.setProperty("supportUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }

    private fun HttpExchange.request() {
        val name = runCatching {
            Json.parseToJsonElement(requestBody.readBytes().decodeToString()).jsonObject["username"]!!.jsonPrimitive.content
        }.getOrNull()
        if (requestMethod != "POST" || name == null || !usernamePattern.matches(name)) return answer(400, """{"error":"malformed username"}""")
        requests.add(name)
        answer(200, """{"status":"requested"}""")
    }
}
