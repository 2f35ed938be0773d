package cash.p.terminal.network.pirate.domain.enity

/**
 * The staking income of an amount of a coin: one item per period, the coin's [price] in the unit
 * [currency] names.
 */
data class CalculatorData(
    val currency: String,
    val price: Double,
    val items: List<CalculatorItemData>
)
