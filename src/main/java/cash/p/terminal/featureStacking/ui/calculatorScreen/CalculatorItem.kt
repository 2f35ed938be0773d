package cash.p.terminal.featureStacking.ui.calculatorScreen

import cash.p.terminal.network.pirate.domain.enity.PeriodType

/** A row of the calculator's table: the income over [period] in the coin and in the secondary unit. */
data class CalculatorItem(
    val period: PeriodType,
    val amount: String,
    val amountSecondary: String,
)
