package cash.p.terminal.network.pirate.domain.enity

/** The income over [period]: [amount] of the coin, worth [price] in the answer's currency. */
data class CalculatorItemData(
    val period: PeriodType,
    val amount: Double,
    val price: Double
)
