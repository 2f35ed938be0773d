package cash.p.terminal.network.binance.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Sends Ethereum JSON-RPC requests over HTTP POST. call and getCode each build their params array
 * against the latest block and hand it to rpc. rpc wraps the params in a JSON-RPC 2.0 envelope
 * with id 1, posts it as JSON, and returns the answer's result field as text.
 */
class EthereumRpcApiImpl(
    private val httpClient: HttpClient
) : EthereumRpcApi {
    override suspend fun call(rpcUrl: String, to: String, data: String): String =
        rpc(rpcUrl, "eth_call") { add(buildJsonObject { put("to", to); put("data", data) }); add("latest") }

    override suspend fun getCode(rpcUrl: String, address: String): String =
        rpc(rpcUrl, "eth_getCode") { add(address); add("latest") }

    private suspend fun rpc(rpcUrl: String, method: String, params: JsonArrayBuilder.() -> Unit): String {
        val request = buildJsonObject {
            put("jsonrpc", "2.0")
            put("id", 1)
            put("method", method)
            putJsonArray("params", params)
        }
        val answer: JsonObject = httpClient.post(rpcUrl) {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
        // An answer without a result throws IllegalStateException naming the method and the node's
        // error object, which prints as null when that object is absent.
        return answer["result"]?.jsonPrimitive?.content ?: error("$method failed: ${answer["error"]}")
    }
}
