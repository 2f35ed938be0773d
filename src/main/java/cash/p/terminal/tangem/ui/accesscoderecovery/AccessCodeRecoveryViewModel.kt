/*
 * Tracks a pending choice against the value read from the last scanned card. Only save touches the
 * card.
 */
package cash.p.terminal.tangem.ui.accesscoderecovery

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import com.syrinia.common.CompletionResult
import kotlinx.coroutines.launch

/** The scanned card's access code recovery setting; saving writes the chosen one to the card. */
class AccessCodeRecoveryViewModel(private val tangemSdkManager: TangemSdkManager) : ViewModel() {
    /**
     * Read once at construction. With no scanned card, or no user settings on it, the value counts
     * as false.
     */
    private val cardValue = tangemSdkManager.lastScannedCard?.userSettings?.isUserCodeRecoveryAllowed ?: false

    var enabled by mutableStateOf(cardValue)
        private set
    var saved by mutableStateOf(false)
        private set

    val isChanged: Boolean get() = enabled != cardValue

    fun select(enabled: Boolean) {
        this.enabled = enabled
    }

    fun save() {
        viewModelScope.launch {
            // A failed write leaves saved false.
            saved = tangemSdkManager.setUserCodeRecoveryAllowed(enabled) is CompletionResult.Success
        }
    }
}
