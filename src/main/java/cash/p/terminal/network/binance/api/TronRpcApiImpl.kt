/*
 * Asks TronScan's contract endpoint by GET whether an address is a contract and returns the
 * decoded answer as is; the caller reads contractMap.
 */
package cash.p.terminal.network.binance.api

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.binance.data.entity.TronContractInfoDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class TronRpcApiImpl(
    private val httpClient: HttpClient
) : TronRpcApi {

    override suspend fun getContractInfo(address: String): TronContractInfoDto? =
        httpClient.get("${AppConfigProvider.tronScanUrl}/api/contract") {
            parameter("contract", address)
        }.body()
}
