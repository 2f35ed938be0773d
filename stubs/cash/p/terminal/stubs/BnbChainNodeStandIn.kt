// Stand-in for the BNB chain's JSON-RPC node: a loopback HTTP server on a free port that answers
// eth_call balanceOf(address) from its own balance table (token contract and holder, in the
// token's smallest unit; zero by default) as an ABI uint256. The tests and the start install it,
// which points AppConfigProvider.bscRpcUrl at it; only tests credit a balance.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

object BnbChainNodeStandIn {
    /** Balances by "contract/holder", both lower-case hex addresses. */
    val balances = ConcurrentHashMap<String, BigInteger>()

    private var server: HttpServer? = null

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                val call = request["params"]!!.jsonArray[0].jsonObject
                val contract = call["to"]!!.jsonPrimitive.content.lowercase()
                val data = call["data"]!!.jsonPrimitive.content.removePrefix("0x")
                val answer = buildJsonObject {
                    put("jsonrpc", "2.0")
                    put("id", request["id"]!!.jsonPrimitive.content.toInt())
                    if (data.startsWith("70a08231")) {
                        val holder = "0x" + data.substring(8).takeLast(40).lowercase()
                        put("result", "0x" + (balances["$contract/$holder"] ?: BigInteger.ZERO).toString(16).padStart(64, '0'))
                    } else {
                        put("error", buildJsonObject { put("code", -32601); put("message", "unsupported call") })
                    }
                }
                exchange.answer(200, answer.toString())
            }
            start()
            server = this
        }
        System.setProperty("bscRpcUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}")
    }
}
