/*
 * Defines four orders for a market list, each with a string-resource title. It sorts market infos
 * by market cap or by 24-hour price change, ascending or descending.
 */
package cash.p.terminal.modules.market

import cash.p.terminal.R
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.strings.helpers.WithTranslatableTitle
import cash.p.terminal.wallet.models.MarketInfo

/** The orders of a market list. */
enum class SortingField(private val titleResId: Int) : WithTranslatableTitle {
    HighestCap(R.string.Market_Sorting_HighestCap),
    LowestCap(R.string.Market_Sorting_LowestCap),
    TopGainers(R.string.Market_Sorting_Gainers),
    TopLosers(R.string.Market_Sorting_Losers);

    override val title: TranslatableString get() = TranslatableString.ResString(titleResId)

    /**
     * Returns a new list and leaves the input unchanged. The sorts are stable, so items with equal
     * keys keep their incoming order.
     */
    fun sort(items: List<MarketInfo>): List<MarketInfo> = when (this) {
        HighestCap -> items.sortedByDescending { it.marketCap }
        LowestCap -> items.sortedBy { it.marketCap }
        TopGainers -> items.sortedByDescending { it.priceChange24h }
        TopLosers -> items.sortedBy { it.priceChange24h }
    }
}
