package cash.p.terminal.featureStacking.ui

import cash.p.terminal.core.managers.CurrencyManager
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository

/** The chart of a staked coin's investment; no screen draws it yet. */
class PirateInvestmentChartService(
    currencyManager: CurrencyManager,
    repository: PiratePlaceRepository,
)
