/*
 * Queries the configured Solana node with getAccountInfo over a JSON-RPC POST and unwraps the
 * nested result.value. The caller gets the account, null for an account that doesn't exist, or an
 * exception when the node reports an error.
 */
package cash.p.terminal.network.binance.api

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.binance.data.entity.SolanaAccountInfoDto
import cash.p.terminal.network.binance.data.entity.SolanaAccountInfoResponseDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Asks the Solana node by JSON-RPC; an answer that carries an error is thrown. */
class SolanaRpcApiImpl(
    private val httpClient: HttpClient
) : SolanaRpcApi {

    override suspend fun getAccountInfo(address: String): SolanaAccountInfoDto? {
        val response = httpClient.post(AppConfigProvider.solanaRpcUrl) {
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("jsonrpc", "2.0")
                put("id", 1)
                put("method", "getAccountInfo")
                putJsonArray("params") {
                    add(address)
                    // Only executable is declared in SolanaAccountInfoDto, so the encoded account
                    // data is not kept.
                    addJsonObject { put("encoding", "base64") }
                }
            })
        }.body<SolanaAccountInfoResponseDto>()
        // The error is checked first: such an answer has no result, so without this check it would
        // read as a missing account.
        response.error?.let { throw IllegalStateException("Solana node error: $it") }
        return response.result?.value
    }
}
