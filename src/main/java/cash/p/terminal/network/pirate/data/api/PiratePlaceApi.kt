/*
 * Sends the pirate backend's requests over Ktor. Each URL is AppConfigProvider.piratePlaceUrl plus
 * a path and query parameters, and each reply body is decoded into the declared DTO type.
 */
package cash.p.terminal.network.pirate.data.api

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.pirate.data.entity.CalculatorDataDto
import cash.p.terminal.network.pirate.data.entity.PremiumStatusDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

class PiratePlaceApi(
    private val httpClient: HttpClient
) {
    suspend fun getCalculatorData(coin: String, amount: Double): CalculatorDataDto =
        httpClient.get("${AppConfigProvider.piratePlaceUrl}/calculator") {
            parameter("coin", coin)
            parameter("amount", amount)
        }.body()

    /**
     * Both premium calls send address as a query parameter rather than in a body. The status check
     * is a GET, and activation is a POST to /premium/activate.
     */
    suspend fun getTrialPremiumStatus(address: String): PremiumStatusDto =
        httpClient.get("${AppConfigProvider.piratePlaceUrl}/premium/status") { parameter("address", address) }.body()

    suspend fun activateTrialPremium(address: String): PremiumStatusDto =
        httpClient.post("${AppConfigProvider.piratePlaceUrl}/premium/activate") { parameter("address", address) }.body()
}
