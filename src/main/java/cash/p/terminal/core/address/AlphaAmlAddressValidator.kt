/*
 * Sends one GET to the AML server per address and maps the JSON field "grade" to a risk grade by
 * its id. A failed request, bad JSON or an unknown grade all give null.
 */
package cash.p.terminal.core.address

import cash.p.terminal.core.providers.AppConfigProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Asks the AML service (`amlServerUrl`) how risky an address is: its risk grade, or null where
 * the service can't tell.
 */
class AlphaAmlAddressValidator : KoinComponent {
    private val httpClient: HttpClient by inject()

    suspend fun getRiskGrade(address: String, blockchainType: BlockchainType): AlphaAmlRiskGrade? = try {
        val answer = httpClient.get("${AppConfigProvider.amlServerUrl}/risk/${blockchainType.uid}/$address").bodyAsText()
        val grade = Json.parseToJsonElement(answer).jsonObject["grade"]?.jsonPrimitive?.content
        // For example, "high" gives High, while a grade the enum lacks or a missing field gives
        // null.
        AlphaAmlRiskGrade.entries.firstOrNull { it.id == grade }
    } catch (e: CancellationException) {
        // Cancellation passes through, so the caller's coroutine stops instead of receiving null.
        throw e
    } catch (e: Exception) {
        null
    }
}
