package cash.p.terminal.modules.resettofactorysettings

/** [primaryCardWasReset]: the account's card is reset; [success]: its backup cards too. */
data class ResetToFactorySettingsViewUIState(
    val primaryCardWasReset: Boolean = false,
    val success: Boolean = false
)
