/*
 * Holds the login-logging settings screen's state and writes each change to the stored settings or
 * the PIN manager. Every mutation ends in refresh, which rebuilds the whole LoggingSettingsUiState
 * from premiumSettings, the premium check, the LOG_LOGGING PIN and whether the current user level
 * has any login records. refresh also runs whenever the premium flow or the record repository's
 * changes flow emits, so the screen follows changes made elsewhere. Record reads and deletion run
 * on Dispatchers.IO and are scoped to userManager.currentUserLevel.
 */
package cash.p.terminal.feature.logging.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.feature.logging.data.LoginRecordRepository
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.wallet.managers.UserManager
import io.taldano.core.entities.AutoDeletePeriod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The login-logging settings of the current user level; each setter persists its switch. */
class LoggingSettingsViewModel(
    private val premiumSettings: PremiumSettings,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val pinManager: PinManager,
    private val loginRecordRepository: LoginRecordRepository,
    private val userManager: UserManager
) : ViewModel() {
    /**
     * Only refresh assigns it, and always as a whole new state; outside code can only read it.
     */
    var uiState by mutableStateOf(LoggingSettingsUiState())
        private set

    init {
        // Each emission from either flow triggers a full refresh, and both collectors run for the
        // view model's lifetime.
        viewModelScope.launch { checkPremiumUseCase.premiumFlow.collect { refresh() } }
        viewModelScope.launch { loginRecordRepository.changes.collect { refresh() } }
    }

    /**
     * All seven switch setters go through set, so each persists one PremiumSetting and then
     * re-reads every value rather than patching uiState.
     */
    fun setLogSuccessfulLogins(enabled: Boolean) = set(PremiumSetting.LOG_SUCCESSFUL_LOGINS, enabled)
    fun setSelfieOnSuccessfulLogin(enabled: Boolean) = set(PremiumSetting.SELFIE_ON_SUCCESSFUL_LOGIN, enabled)
    fun setLogUnsuccessfulLogins(enabled: Boolean) = set(PremiumSetting.LOG_UNSUCCESSFUL_LOGINS, enabled)
    fun setSelfieOnUnsuccessfulLogin(enabled: Boolean) = set(PremiumSetting.SELFIE_ON_UNSUCCESSFUL_LOGIN, enabled)
    fun setLogIntoDuressMode(enabled: Boolean) = set(PremiumSetting.LOG_INTO_DURESS_MODE, enabled)
    fun setSelfieOnDuressLogin(enabled: Boolean) = set(PremiumSetting.SELFIE_ON_DURESS_LOGIN, enabled)
    fun setDeleteAllAuthDataOnDuress(enabled: Boolean) = set(PremiumSetting.DELETE_ALL_AUTH_DATA_ON_DURESS, enabled)

    fun setAutoDeletePeriod(period: AutoDeletePeriod) {
        premiumSettings.setAutoDeletePeriod(period)
        refresh()
    }

    /** Shows whether the log-logging PIN is set. */
    fun updatePasscodeLoggingState() = refresh()

    fun disablePasscodeLoggingPin() {
        // After the PIN is removed, refresh reads isPinSet again, so passcodeEnabled turns false
        // without the caller touching uiState.
        pinManager.disablePin(PinType.LOG_LOGGING)
        refresh()
    }

    fun deleteLogs() {
        // This does not call refresh itself, so deleteButtonEnabled changes only when a later
        // refresh runs, such as one started by the repository's changes collector.
        viewModelScope.launch { withContext(Dispatchers.IO) { loginRecordRepository.deleteAll(userManager.currentUserLevel) } }
    }

    private fun set(setting: PremiumSetting, enabled: Boolean) {
        premiumSettings.set(setting, enabled)
        refresh()
    }

    /**
     * Each call launches its own coroutine. The record check suspends on IO, and every other value
     * is read when it resumes. Calls can overlap, and whichever finishes last writes uiState.
     */
    private fun refresh() {
        viewModelScope.launch {
            // Only emptiness matters here: one record for the current user level enables the
            // delete button, and zero records disable it.
            val hasRecords = withContext(Dispatchers.IO) { loginRecordRepository.getAll(userManager.currentUserLevel).isNotEmpty() }
            uiState = LoggingSettingsUiState(
                premiumActive = checkPremiumUseCase.isPremium(),
                logSuccessfulLoginsEnabled = premiumSettings.get(PremiumSetting.LOG_SUCCESSFUL_LOGINS),
                selfieOnSuccessfulLoginEnabled = premiumSettings.get(PremiumSetting.SELFIE_ON_SUCCESSFUL_LOGIN),
                logUnsuccessfulLoginsEnabled = premiumSettings.get(PremiumSetting.LOG_UNSUCCESSFUL_LOGINS),
                selfieOnUnsuccessfulLoginEnabled = premiumSettings.get(PremiumSetting.SELFIE_ON_UNSUCCESSFUL_LOGIN),
                logIntoDuressModeEnabled = premiumSettings.get(PremiumSetting.LOG_INTO_DURESS_MODE),
                selfieOnDuressLoginEnabled = premiumSettings.get(PremiumSetting.SELFIE_ON_DURESS_LOGIN),
                deleteAllAuthDataOnDuressEnabled = premiumSettings.get(PremiumSetting.DELETE_ALL_AUTH_DATA_ON_DURESS),
                passcodeEnabled = pinManager.isPinSet(PinType.LOG_LOGGING),
                autoDeletePeriod = premiumSettings.getAutoDeletePeriod(),
                deleteButtonEnabled = hasRecords
            )
        }
    }
}
