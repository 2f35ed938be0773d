// Stand-in for the public chain nodes that the app asks about an address (the EVM chains'
// JSON-RPC eth_getCode, Solana's JSON-RPC getAccountInfo, the TON node's getAddressInformation, the Tron explorer's contract look-up): a
// loopback HTTP server on a free port that answers from an account table filled by the tests. The
// tests and the start install it, which points AppConfigProvider's node URLs at it.
package cash.p.terminal.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object ChainNodeStandIn {
    enum class Account { PROGRAM, CONTRACT, WALLET }

    private val accounts = ConcurrentHashMap<String, Account>()
    private var server: HttpServer? = null

    /** While true, the node answers every request with a 500. */
    @Volatile
    var failing = false

    fun put(address: String, account: Account) {
        accounts[address] = account
    }

    @Synchronized
    fun install() {
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/solana") { it.answer { solana(Json.parseToJsonElement(it.requestBody.readBytes().decodeToString())) } }
            createContext("/ton/getAddressInformation") { it.answer { ton(it.query("address")) } }
            createContext("/evm") { it.answer { evm(Json.parseToJsonElement(it.requestBody.readBytes().decodeToString())) } }
            createContext("/tron/api/contract") { it.answer { tron(it.query("contract")) } }
            start()
            server = this
        }
        val base = "http://${InetAddress.getLoopbackAddress().hostAddress}:${running.address.port}"
        System.setProperty("solanaRpcUrl", "$base/solana")
        System.setProperty("tonCenterUrl", "$base/ton")
        System.setProperty("tronScanUrl", "$base/tron")
        listOf("ethereum", "binance-smart-chain", "polygon-pos", "avalanche", "optimistic-ethereum", "base", "zksync",
            "arbitrum-one", "gnosis", "fantom").forEach { System.setProperty("evmRpcUrl.$it", "$base/evm/$it") }
    }

    private fun solana(request: JsonElement): JsonElement {
        val call = request.jsonObject
        val id = call["id"] ?: JsonNull
        if (call["method"]?.jsonPrimitive?.content != "getAccountInfo") return buildJsonObject {
            put("jsonrpc", "2.0")
            putJsonObject("error") { put("code", -32601); put("message", "Method not found") }
            put("id", id)
        }
        val address = call["params"]!!.jsonArray[0].jsonPrimitive.content
        val account = accounts[address]
        return buildJsonObject {
            put("jsonrpc", "2.0")
            putJsonObject("result") {
                putJsonObject("context") { put("slot", 1) }
                if (account == null) put("value", JsonNull) else putJsonObject("value") {
                    putJsonArray("data") { add(""); add("base64") }
                    put("executable", account == Account.PROGRAM)
                    // Lamports and empty data are fixed for every known account, where a real
                    // Solana node gives the account's own balance and data.
                    put("lamports", 1_000_000)
                    put("owner", if (account == Account.PROGRAM) "BPFLoaderUpgradeab1e11111111111111111111111" else "11111111111111111111111111111111")
                    put("rentEpoch", 0)
                }
            }
            put("id", id)
        }
    }

    // eth_getCode: a contract has code, any other address `0x`
    private fun evm(request: JsonElement): JsonElement {
        // Any method is answered as eth_getCode, unlike a real node, which answers by the
        // request's method.
        val call = request.jsonObject
        val address = call["params"]!!.jsonArray[0].jsonPrimitive.content
        val isContract = accounts[address].let { it == Account.CONTRACT || it == Account.PROGRAM }
        return buildJsonObject {
            put("jsonrpc", "2.0")
            put("result", if (isContract) "0x6080604052" else "0x")
            put("id", call["id"] ?: JsonNull)
        }
    }

    private fun ton(address: String): JsonElement {
        val account = accounts[address]
        return buildJsonObject {
            put("ok", true)
            putJsonObject("result") {
                // The balance is fixed for any known account, and code is the Base64 of a text
                // rather than the contract's code as a real node returns it.
                put("balance", if (account == null) "0" else "1000000000")
                put("code", if (account == null || account == Account.WALLET) "" else Base64.getEncoder().encodeToString("code of $address".toByteArray()))
                put("data", "")
                put("state", if (account == null) "uninitialized" else "active")
            }
        }
    }

    private fun tron(address: String): JsonElement {
        val isContract = accounts[address].let { it == Account.CONTRACT || it == Account.PROGRAM }
        return buildJsonObject {
            put("count", if (isContract) 1 else 0)
            putJsonArray("data") { if (isContract) add(buildJsonObject { put("address", address) }) }
            if (isContract) putJsonObject("contractMap") { put(address, true) }
        }
    }

    private fun HttpExchange.answer(body: () -> JsonElement) {
        val (status, text) = if (failing) 500 to """{"error":"node failure"}""" else 200 to body().toString()
        answer(status, text)
    }
}
