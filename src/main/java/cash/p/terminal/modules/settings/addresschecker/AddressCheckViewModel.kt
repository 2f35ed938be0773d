/*
 * Keeps one AddressCheckState: the entered text, its parse result and a status per check. onCheck
 * parses the text by pattern, picks the IssueTypes for the detected blockchain, marks them
 * Checking and launches one child request per type under a single job. onEnterAddress and each new
 * onCheck cancel that job, so late answers for an older address cannot overwrite the current
 * state.
 */
package cash.p.terminal.modules.settings.addresschecker

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.entities.Address
import cash.p.terminal.ui_compose.entities.DataState
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Parses the entered address, then asks the address check service, for each [IssueType] that
 * serves the address's blockchain, whether the address is flagged.
 */
class AddressCheckViewModel(
    initialAddress: String?,
    private val httpClient: HttpClient
) : ViewModel() {

    var uiState by mutableStateOf(AddressCheckState(initialAddress.orEmpty(), null, false, emptyMap()))
        private set

    private var checkJob: Job? = null

    init {
        // An address passed in through navigation is checked at once.
        if (!initialAddress.isNullOrBlank()) onCheck()
    }

    fun onEnterAddress(value: String) {
        checkJob?.cancel()
        uiState = AddressCheckState(value, null, false, emptyMap())
    }

    fun onCheck() {
        checkJob?.cancel()
        val address = parse(uiState.value.trim())
        if (address == null) {
            uiState = uiState.copy(inputState = DataState.Error(IllegalArgumentException("Invalid address")), addressValidationInProgress = false, checkResults = emptyMap())
            return
        }
        // Example: 0x followed by 40 hex digits parses as Ethereum, which all five types list, so
        // five rows appear. A Tron address gets only Chainalysis and Tether.
        val types = IssueType.entries.filter { address.blockchainType in it.blockchainTypes }
        uiState = uiState.copy(
            inputState = DataState.Success(address),
            addressValidationInProgress = false,
            checkResults = types.associateWith { CheckState.Checking }
        )
        // The requests are children of one parent job, so cancelling checkJob stops every pending
        // request together.
        checkJob = viewModelScope.launch {
            types.forEach { type ->
                launch {
                    val state = check(type, address)
                    // Each result merges into the latest map, so rows fill in as answers arrive,
                    // in any order.
                    uiState = uiState.copy(checkResults = uiState.checkResults + (type to state))
                }
            }
        }
    }

    private suspend fun check(type: IssueType, address: Address): CheckState = try {
        // The URL is the service base, then the type id, then the address hex; the body must be a
        // JSON object with a boolean field named detected.
        val answer = httpClient.get("${AppConfigProvider.addressCheckUrl}/${type.id}/${address.hex}").bodyAsText()
        // A body that is not an object, has no detected key or holds a non-boolean value throws
        // here and ends as NotAvailable.
        if (Json.parseToJsonElement(answer).jsonObject["detected"]!!.jsonPrimitive.boolean) CheckState.Detected else CheckState.Clear
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled job stops instead of writing NotAvailable into the state.
        throw e
    } catch (e: Exception) {
        // the service does not serve this check, or could not be asked
        CheckState.NotAvailable
    }

    private fun parse(value: String): Address? {
        // Order matters. The Solana pattern also fits Tron addresses, since T plus 33 base58
        // characters is 34 long, so Tron must be tested before Solana.
        val blockchainType = when {
            evm.matches(value) -> BlockchainType.Ethereum
            tron.matches(value) -> BlockchainType.Tron
            ton.matches(value) -> BlockchainType.Ton
            solana.matches(value) -> BlockchainType.Solana
            else -> return null
        }
        return Address(value, blockchainType = blockchainType)
    }

    private companion object {
        /**
         * Regex.matches needs the whole string to fit, so these patterns need no anchors.
         */
        val evm = Regex("0x[0-9a-fA-F]{40}")
        val tron = Regex("T[1-9A-HJ-NP-Za-km-z]{33}")
        val ton = Regex("(EQ|UQ)[A-Za-z0-9_-]{46}")
        val solana = Regex("[1-9A-HJ-NP-Za-km-z]{32,44}")
    }
}
