package cash.p.terminal.featureStacking.ui.calculatorScreen

import cash.p.terminal.featureStacking.ui.staking.StackingType

/**
 * The calculator: the coin, the typed [amount], the income rows (none hides the table), the unit
 * of the rows' second amount and the coin's exchange line.
 */
data class CalculatorUIState(
    val stackingType: StackingType = StackingType.PCASH,
    val amount: String = "",
    val calculateResult: List<CalculatorItem> = emptyList(),
    val coinSecondary: String = "",
    val coinExchange: String = "",
)
