package cash.p.terminal.modules.displayoptions

/** Which changes of a price are shown: the price change, the percent change, or both. */
enum class DisplayDiffOptionType(val hasPriceChange: Boolean, val hasPercentChange: Boolean) {
    NONE(false, false),
    PRICE_ONLY(true, false),
    PERCENT_ONLY(false, true),
    BOTH(true, true);

    companion object {
        fun fromFlags(hasPriceChange: Boolean, hasPercentChange: Boolean): DisplayDiffOptionType =
            entries.first { it.hasPriceChange == hasPriceChange && it.hasPercentChange == hasPercentChange }
    }
}
