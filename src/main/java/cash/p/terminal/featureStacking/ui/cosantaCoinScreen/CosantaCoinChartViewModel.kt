package cash.p.terminal.featureStacking.ui.cosantaCoinScreen

import androidx.lifecycle.ViewModel
import cash.p.terminal.featureStacking.ui.PirateInvestmentChartService

/** The staked coin's investment chart; no screen shows it yet. */
class CosantaCoinChartViewModel(
    investmentChartService: PirateInvestmentChartService,
) : ViewModel()
