/*
 * Mirrors stored premium settings into a UiState and writes switch changes back through
 * PremiumSettings. The state is rebuilt from storage after every write and whenever premiumFlow
 * emits. The alert icon therefore follows both the logging switches and the premium status.
 */
package cash.p.terminal.modules.premium.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import kotlinx.coroutines.launch

class PremiumSettingsViewModel(
    private val premiumSettings: PremiumSettings,
    private val checkPremiumUseCase: CheckPremiumUseCase
) : ViewModel() {
    var uiState by mutableStateOf(state())
        private set

    init {
        viewModelScope.launch {
            // Any premium change rebuilds the whole state; the emitted value itself is unused,
            // because state() asks isPremium() instead.
            checkPremiumUseCase.premiumFlow.collect { uiState = state() }
        }
        // Runs in a separate coroutine so the refresh is not stuck behind the collect above, which
        // never returns.
        viewModelScope.launch { checkPremiumUseCase.update() }
    }

    fun setAddressContractChecking(enabled: Boolean) = set(PremiumSetting.ADDRESS_CONTRACT_CHECK, enabled)

    fun setAmlCheckReceivedEnabled(enabled: Boolean) = set(PremiumSetting.AML_CHECK_RECEIVED, enabled)

    /**
     * Each toggle writes one setting, then rereads every value so the screen shows what storage
     * holds.
     */
    private fun set(setting: PremiumSetting, enabled: Boolean) {
        premiumSettings.set(setting, enabled)
        uiState = state()
    }

    private fun state(): PremiumSettingsUiState {
        // The alert shows if any of the three login-logging switches is on while premium is
        // inactive. For example, only failed-login logging on and no premium gives true.
        val loggingOn = listOf(PremiumSetting.LOG_SUCCESSFUL_LOGINS, PremiumSetting.LOG_UNSUCCESSFUL_LOGINS, PremiumSetting.LOG_INTO_DURESS_MODE)
            .any { premiumSettings.get(it) }
        return PremiumSettingsUiState(
            checkEnabled = premiumSettings.get(PremiumSetting.ADDRESS_CONTRACT_CHECK),
            amlCheckReceivedEnabled = premiumSettings.get(PremiumSetting.AML_CHECK_RECEIVED),
            showAlertIcon = loggingOn && !checkPremiumUseCase.isPremium()
        )
    }
}
