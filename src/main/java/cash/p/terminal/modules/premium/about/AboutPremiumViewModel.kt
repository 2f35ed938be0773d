/*
 * Loads premium and trial status for the about screen and starts trials. The screen first gets the
 * cached premiumFlow value, which a fresh check then replaces. Activating a trial re-reads
 * premiumFlow and emits a message id for the screen to toast.
 */
package cash.p.terminal.modules.premium.about

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.R
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.wallet.IAccountManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AboutPremiumViewModel(
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val accountManager: IAccountManager
) : ViewModel() {
    /**
     * trialChecked stays false until the refresh started in init completes.
     */
    var uiState by mutableStateOf(AboutPremiumUiState(checkPremiumUseCase.premiumFlow.value))
        private set

    /**
     * No replay and a one-slot buffer: emit does not suspend for a single pending message, and a
     * message sent while nothing collects is dropped.
     */
    private val _messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val messages: SharedFlow<Int> = _messages

    init {
        // Replaces the cached value with the result of update and marks the trial status as known.
        viewModelScope.launch { uiState = AboutPremiumUiState(checkPremiumUseCase.update(), true) }
    }

    /** Starts a trial for the active account; the outcome comes as a message. */
    fun activateTrial() {
        viewModelScope.launch {
            val account = accountManager.activeAccount
            // Without an active account, no trial is attempted and the wrong-type error message is
            // sent.
            val messageResId = if (account == null) {
                R.string.premium_demo_activation_error_wrong_type
            } else {
                checkPremiumUseCase.activateTrialPremium(account.id).messageResId
            }
            // premiumFlow is re-read after the attempt, and the state is marked as checked even
            // when no account was found.
            uiState = AboutPremiumUiState(checkPremiumUseCase.premiumFlow.value, true)
            _messages.emit(messageResId)
        }
    }
}
