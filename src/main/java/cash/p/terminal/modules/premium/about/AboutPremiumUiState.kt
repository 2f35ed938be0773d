package cash.p.terminal.modules.premium.about

import cash.p.terminal.premium.domain.usecase.PremiumResult

/** The premium check's result; [trialChecked] once the trial status is known. */
data class AboutPremiumUiState(
    val premium: PremiumResult = PremiumResult(),
    val trialChecked: Boolean = false
)
