/*
 * Drives the support form through uiState. onRequest posts the trimmed username as JSON to the
 * support URL, stores success in local storage, and moves the state through requesting to
 * requested or failed. onNewRequest clears the stored flag and resets the form.
 */
package cash.p.terminal.modules.settings.support

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.core.providers.AppConfigProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends the user's Telegram username to the support service; a request that went through is
 * remembered until the user starts a new one.
 */
class PersonalSupportViewModel(
    private val localStorage: LocalStorageManager,
    private val httpClient: HttpClient
) : ViewModel() {

    /**
     * Only alreadyRequested survives a restart, read from storage; the other fields start at their
     * defaults.
     */
    var uiState by mutableStateOf(PersonalSupportUiState(alreadyRequested = localStorage.personalSupportRequested))
        private set

    fun onUsernameChange(username: String) {
        // Editing the username also clears a failure that is showing.
        uiState = uiState.copy(username = username, failed = false)
    }

    fun onRequest() {
        val username = uiState.username.trim()
        // Set before the launch so the request button is disabled at once.
        uiState = uiState.copy(requesting = true, failed = false)
        viewModelScope.launch {
            uiState = try {
                // Success here means the post returned without throwing.
                httpClient.post("${AppConfigProvider.supportUrl}/requests") {
                    setBody(TextContent(buildJsonObject { put("username", username) }.toString(), ContentType.Application.Json))
                }
                localStorage.personalSupportRequested = true
                // uiState is read again after the call, so changes made while the request was
                // running are kept.
                uiState.copy(requesting = false, requested = true)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled request does not show up as a failure.
                throw e
            } catch (e: Exception) {
                uiState.copy(requesting = false, failed = true)
            }
        }
    }

    fun onNewRequest() {
        // Clearing the stored flag means the next launch also opens on the form.
        localStorage.personalSupportRequested = false
        uiState = PersonalSupportUiState(alreadyRequested = false)
    }
}

/**
 * alreadyRequested picks the layout; requesting, requested and failed track the current attempt,
 * and username holds the raw field text.
 */
data class PersonalSupportUiState(
    val alreadyRequested: Boolean,
    val username: String = "",
    val requesting: Boolean = false,
    val requested: Boolean = false,
    val failed: Boolean = false
)
