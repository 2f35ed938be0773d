/*
 * Builds Quickex requests with Ktor against AppConfigProvider.quickexUrl and decodes each reply
 * into the declared DTO. Every call about a currency pair goes through the private pair extension,
 * which adds the from and to parameters. An order is created with a POST and later read back by
 * its deposit address, which QuickexRepositoryImpl passes in as the transaction id.
 */
package cash.p.terminal.network.quickex.data.api

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.quickex.data.entity.ClaimedPublicRateDto
import cash.p.terminal.network.quickex.data.entity.DepositAddressDto
import cash.p.terminal.network.quickex.data.entity.RulesDto
import cash.p.terminal.network.quickex.data.entity.TransactionQuickexStatusDto
import cash.p.terminal.network.quickex.data.entity.request.InstrumentRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.HttpRequestBuilder

/** The Quickex swap service at `quickexUrl`: pair limits, rates, orders and their status. */
class QuickexApi(
    private val httpClient: HttpClient
) {
    suspend fun getRules(from: InstrumentRequest, to: InstrumentRequest): RulesDto =
        httpClient.get("${AppConfigProvider.quickexUrl}/rules") { pair(from, to) }.body()

    /**
     * Amounts travel as strings and are sent unchanged, so the caller decides their format and
     * precision.
     */
    suspend fun getRate(from: InstrumentRequest, to: InstrumentRequest, amount: String): ClaimedPublicRateDto =
        httpClient.get("${AppConfigProvider.quickexUrl}/rate") { pair(from, to); parameter("amount", amount) }.body()

    suspend fun createOrder(from: InstrumentRequest, to: InstrumentRequest, amount: String, destinationAddress: String): DepositAddressDto =
        httpClient.post("${AppConfigProvider.quickexUrl}/order") {
            pair(from, to); parameter("amount", amount); parameter("destinationAddress", destinationAddress)
        }.body()

    suspend fun getOrder(depositAddress: String): TransactionQuickexStatusDto =
        httpClient.get("${AppConfigProvider.quickexUrl}/order") { parameter("depositAddress", depositAddress) }.body()

    /**
     * Encodes each instrument as currencyTitle:networkTitle; for example, USDT on TRC20 becomes
     * from=USDT:TRC20.
     */
    private fun HttpRequestBuilder.pair(from: InstrumentRequest, to: InstrumentRequest) {
        parameter("from", "${from.currencyTitle}:${from.networkTitle}")
        parameter("to", "${to.currencyTitle}:${to.networkTitle}")
    }
}
