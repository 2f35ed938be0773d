/*
 * Factory-resets a hardware card account's cards in steps that can resume: the primary card first,
 * then as many backup cards as it reports, one at a time. Progress sits in the ui state and
 * backupCardsLeft, so a retry skips what already succeeded. Failures go out as error events, and
 * deleteAccount is a separate call.
 */
package cash.p.terminal.modules.resettofactorysettings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.tangem.domain.usecase.ResetToFactorySettingsUseCase
import cash.p.terminal.tangem.ui.HardwareWalletError
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import com.syrinia.common.CompletionResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Resets a card account's card, then each of its backup cards, then deletes the account. */
class ResetToFactorySettingsViewModel(
    private val accountManager: IAccountManager,
    private val resetToFactorySettingsUseCase: ResetToFactorySettingsUseCase
) : ViewModel() {
    private var account: Account? = null
    private var backupCardsLeft = 0

    private val _uiState: MutableState<ResetToFactorySettingsViewUIState> = mutableStateOf(ResetToFactorySettingsViewUIState())
    val uiState: State<ResetToFactorySettingsViewUIState> = _uiState

    var closeScreen by mutableStateOf(false)
        private set

    /**
     * A buffer of one lets tryEmit succeed without suspending. An error emitted while nothing
     * collects is lost.
     */
    private val _errorEvents = MutableSharedFlow<HardwareWalletError>(extraBufferCapacity = 1)
    val errorEvents: SharedFlow<HardwareWalletError> = _errorEvents

    fun setAccount(account: Account) {
        this.account = account
    }

    fun resetCards() {
        // Does nothing unless setAccount was called first with a hardware card account.
        val cardId = (account?.type as? AccountType.HardwareCard)?.cardId ?: return
        viewModelScope.launch {
            if (!_uiState.value.primaryCardWasReset) {
                when (val result = resetToFactorySettingsUseCase.resetPrimaryCard(cardId)) {
                    is CompletionResult.Success -> {
                        // A primary card with no backup status counts as zero backups, so the run
                        // goes straight to success.
                        backupCardsLeft = result.data.backupStatus?.cardsCount ?: 0
                        _uiState.value = _uiState.value.copy(primaryCardWasReset = true)
                    }
                    is CompletionResult.Failure -> return@launch onError()
                }
            }
            // Example: the primary card reports 2 backups; the first resets (1 left) and the
            // second fails. The next call skips the primary card and resets just the one that is
            // left.
            while (backupCardsLeft > 0) {
                when (resetToFactorySettingsUseCase.resetBackupCard()) {
                    is CompletionResult.Success -> backupCardsLeft--
                    is CompletionResult.Failure -> return@launch onError()
                }
            }
            _uiState.value = _uiState.value.copy(success = true)
        }
    }

    fun deleteAccount() {
        account?.let { accountManager.delete(it.id) }
        // Set even when no account was given, so the screen closes either way.
        closeScreen = true
    }

    private fun onError() {
        _errorEvents.tryEmit(HardwareWalletError.UnknownError)
    }
}
