/*
 * Each tap runs one backup step on the presented card. A success moves the state's cursor to the
 * next card.
 */
package cash.p.terminal.tangem.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.tangem.domain.usecase.BackupHardwareWalletUseCase
import cash.p.terminal.tangem.domain.usecase.TangemCreateWalletsUseCase
import cash.p.terminal.tangem.domain.usecase.TangemScanUseCase
import cash.p.terminal.tangem.domain.usecase.ValidateBackUseCase
import cash.p.terminal.wallet.IAccountManager
import com.syrinia.common.CompletionResult
import kotlinx.coroutines.launch

/** The onboarding's final step: the backup is written to the origin card, then to each backup card. */
class HardwareWalletOnboardingViewModel(
    tangemSdkManager: TangemSdkManager,
    private val backupHardwareWalletUseCase: BackupHardwareWalletUseCase,
    private val tangemScanUseCase: TangemScanUseCase,
    private val tangemCreateWalletsUseCase: TangemCreateWalletsUseCase,
    private val validateBackUseCase: ValidateBackUseCase,
    private val accountManager: IAccountManager
) : ViewModel() {

    /**
     * The primary card id and the backup cards are copied from the shared BackupService once, at
     * construction.
     */
    var uiState by mutableStateOf(
        HardwareWalletOnboardingUIState(
            primaryCardId = tangemSdkManager.backupService.primaryCard?.cardId,
            backupCards = tangemSdkManager.backupService.addedBackupCards.toList()
        )
    )
        private set

    fun onWriteDataClicked() {
        viewModelScope.launch {
            if (backupHardwareWalletUseCase() is CompletionResult.Success) {
                // For example, with two backup cards the cursor starts at -1 for the primary card.
                // Successes move it to 0, then 1, and the third success gives 2 >= 2, which marks
                // the backup finished. A failed step leaves the cursor unchanged, so the next tap
                // retries the same card.
                val next = uiState.cardNumToBackup + 1
                uiState = if (next >= uiState.backupCards.size) uiState.copy(backupFinished = true)
                else uiState.copy(cardNumToBackup = next)
            }
        }
    }
}
