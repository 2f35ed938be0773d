/*
 * Holds the state of the login-logging settings screen.
 */
package cash.p.terminal.feature.logging.settings

import io.taldano.core.entities.AutoDeletePeriod

/**
 * All switches default to false and the auto-delete period to NEVER. Until settings load, nothing
 * shows as enabled.
 */
data class LoggingSettingsUiState(
    val premiumActive: Boolean = false,
    val logSuccessfulLoginsEnabled: Boolean = false,
    val selfieOnSuccessfulLoginEnabled: Boolean = false,
    val logUnsuccessfulLoginsEnabled: Boolean = false,
    val selfieOnUnsuccessfulLoginEnabled: Boolean = false,
    val logIntoDuressModeEnabled: Boolean = false,
    val selfieOnDuressLoginEnabled: Boolean = false,
    val deleteAllAuthDataOnDuressEnabled: Boolean = false,
    val passcodeEnabled: Boolean = false,
    val autoDeletePeriod: AutoDeletePeriod = AutoDeletePeriod.NEVER,
    val deleteButtonEnabled: Boolean = false
) {
    /**
     * Returns the premiumActive value unchanged.
     */
    fun isPremiumActive(): Boolean = premiumActive
}
