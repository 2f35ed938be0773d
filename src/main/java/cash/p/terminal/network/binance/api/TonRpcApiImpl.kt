/*
 * Gets an address's information from the TON Center API by GET. It throws when the envelope's ok
 * is false and maps an uninitialized account to null, so callers see that account as not on chain.
 */
package cash.p.terminal.network.binance.api

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.binance.data.entity.TonAddressInformationResponseDto
import cash.p.terminal.network.binance.data.entity.TonAddressStateDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Reads the TON node's address information; the node calls an account that is not on chain "uninitialized". */
class TonRpcApiImpl(
    private val httpClient: HttpClient
) : TonRpcApi {

    override suspend fun getAddressState(address: String): TonAddressStateDto? {
        val response = httpClient.get("${AppConfigProvider.tonCenterUrl}/getAddressInformation") {
            parameter("address", address)
        }.body<TonAddressInformationResponseDto>()
        if (!response.ok) throw IllegalStateException("TON node error: ${response.error}")
        // A missing result also gives null; any other state, such as "active", returns the DTO.
        return response.result?.takeIf { it.state != "uninitialized" }
    }
}
