package cash.p.terminal.modules.market.tvl

import cash.p.terminal.R
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.strings.helpers.WithTranslatableTitle
import cash.p.terminal.ui_compose.Select

object TvlModule {
    /** A chain to show the TVL on: all of them, or one by name. */
    sealed class Chain : WithTranslatableTitle {
        object All : Chain() {
            override val title: TranslatableString get() = TranslatableString.ResString(R.string.MarketGlobalMetrics_ChainSelectorAll)
        }

        data class Blockchain(val name: String) : Chain() {
            override val title: TranslatableString get() = TranslatableString.PlainString(name)
        }
    }

    /** How a row shows its TVL's change over the period. */
    enum class TvlDiffType { Percent, Currency }

    sealed class SelectorDialogState {
        data class Opened(val select: Select<Chain>) : SelectorDialogState()
        object Closed : SelectorDialogState()
    }

    /** The list on [chain], highest TVL first when [sortDescending]. */
    data class TvlData(val chain: Chain, val sortDescending: Boolean, val coinTvlViewItems: List<CoinTvlViewItem>)

    /** A coin's row: its TVL rank, TVL, diff and its one chain or TvlRank_MultiChain. */
    data class CoinTvlViewItem(
        val coinUid: String,
        val rank: String,
        val name: String,
        val tvl: String,
        val diff: String,
        val chain: TranslatableString,
    )
}
