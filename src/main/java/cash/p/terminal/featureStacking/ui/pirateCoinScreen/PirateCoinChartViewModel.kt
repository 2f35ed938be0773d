package cash.p.terminal.featureStacking.ui.pirateCoinScreen

import androidx.lifecycle.ViewModel
import cash.p.terminal.featureStacking.ui.PirateInvestmentChartService

/** The staked coin's investment chart; no screen shows it yet. */
class PirateCoinChartViewModel(
    investmentChartService: PirateInvestmentChartService,
) : ViewModel()
