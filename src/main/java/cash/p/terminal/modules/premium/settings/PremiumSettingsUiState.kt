package cash.p.terminal.modules.premium.settings

/** [showAlertIcon]: a login-logging switch is on while premium is inactive. */
data class PremiumSettingsUiState(
    val checkEnabled: Boolean,
    val amlCheckReceivedEnabled: Boolean,
    val showAlertIcon: Boolean = false
)
