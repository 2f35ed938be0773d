/*
 * Loads the TVL of market coins for one chain and publishes it as state flows for a screen. A
 * refresh cancels any earlier load, fetches the chain list and the rows for the chosen chain, then
 * renders them. Toggling sort order or diff type re-renders the stored rows without a new fetch.
 * The chain selector dialog is opened from the current chain and list, and closed on a pick or a
 * dismiss; a pick also reloads.
 */
package cash.p.terminal.modules.market.tvl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.R
import cash.p.terminal.core.App
import cash.p.terminal.modules.market.tvl.TvlModule.Chain
import cash.p.terminal.modules.market.tvl.TvlModule.SelectorDialogState
import cash.p.terminal.modules.market.tvl.TvlModule.TvlDiffType
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.models.TvlInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.get
import java.math.BigDecimal

/** The coins' TVL on the chosen chain, sortable, with the diff in percent or amount. */
class TvlViewModel(private val marketKit: MarketKitWrapper = get(MarketKitWrapper::class.java)) : ViewModel() {
    /**
     * Loading until the load started by init finishes; each refresh sets it back to Loading first.
     */
    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    private val _tvlData = MutableStateFlow<TvlModule.TvlData?>(null)
    private val _tvlDiffType = MutableStateFlow(TvlDiffType.Percent)
    private val _chainSelectorDialogState = MutableStateFlow<SelectorDialogState>(SelectorDialogState.Closed)
    val viewState: StateFlow<ViewState> = _viewState
    val tvlData: StateFlow<TvlModule.TvlData?> = _tvlData
    val tvlDiffType: StateFlow<TvlDiffType> = _tvlDiffType
    val chainSelectorDialogState: StateFlow<SelectorDialogState> = _chainSelectorDialogState

    /**
     * Chain.All sends a null chain name to marketInfoTvl. Only onSelectChain changes it, and it
     * reloads at once.
     */
    private var chain: Chain = Chain.All
    /**
     * Holds only Chain.All until the first load succeeds, so an early selector offers just that
     * entry.
     */
    private var chains: List<Chain> = listOf(Chain.All)
    private var sortDescending = true
    /**
     * Rows from the last successful load, kept so the toggles can re-render without a fetch. It is
     * empty before the first load, so an early toggle emits an empty list.
     */
    private var items = listOf<TvlInfo>()
    private var loadJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        _viewState.value = ViewState.Loading
        // Only one load may write state: a chain picked during a load cancels the old job, so
        // stale rows can't land after the new ones.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _viewState.value = try {
                chains = listOf(Chain.All) + marketKit.tvlChains().map { Chain.Blockchain(it) }
                items = marketKit.marketInfoTvl((chain as? Chain.Blockchain)?.name)
                emitData()
                ViewState.Success
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ViewState.Error(e)
            }
        }
    }

    fun onClickChainSelector() {
        _chainSelectorDialogState.value = SelectorDialogState.Opened(Select(chain, chains))
    }

    fun onSelectChain(chain: Chain) {
        this.chain = chain
        _chainSelectorDialogState.value = SelectorDialogState.Closed
        refresh()
    }

    fun onDismissChainSelector() {
        _chainSelectorDialogState.value = SelectorDialogState.Closed
    }

    fun onToggleSortType() {
        sortDescending = !sortDescending
        emitData()
    }

    fun onToggleTvlDiffType() {
        // The new type is set before emitData because viewItem reads _tvlDiffType.value while it
        // builds each row.
        _tvlDiffType.value = if (_tvlDiffType.value == TvlDiffType.Percent) TvlDiffType.Currency else TvlDiffType.Percent
        emitData()
    }

    private fun emitData() {
        // Ranks always come from the TVL-descending order, and reversing keeps them attached. For
        // TVLs 30, 20 and 10 the ranks are 1, 2 and 3; ascending shows 10 (3), 20 (2), 30 (1).
        val ranked = items.sortedByDescending { it.tvl }.mapIndexed { index, info -> viewItem(index + 1, info) }
        _tvlData.value = TvlModule.TvlData(chain, sortDescending, if (sortDescending) ranked else ranked.reversed())
    }

    private fun viewItem(rank: Int, info: TvlInfo): TvlModule.CoinTvlViewItem {
        val formatter = App.numberFormatter
        // The sign comes from diff, not diffPercent, and both branches format the absolute value.
        // A diff of -1500 gives "-" then the number then "%", or "-$" then the short amount.
        val sign = if (info.diff > 0) "+" else if (info.diff < 0) "-" else ""
        val diff = when (_tvlDiffType.value) {
            TvlDiffType.Percent -> sign + formatter.format(Math.abs(info.diffPercent), 2) + "%"
            TvlDiffType.Currency -> "$sign$" + formatter.formatNumberShort(BigDecimal.valueOf(Math.abs(info.diff)), 2)
        }
        // One chain shows its name. An empty chain list also makes singleOrNull null, so it gets
        // the multi-chain label too.
        val chain = info.chains.singleOrNull()?.let { TranslatableString.PlainString(it) } ?: TranslatableString.ResString(R.string.TvlRank_MultiChain)
        return TvlModule.CoinTvlViewItem(info.uid, rank.toString(), info.name, "$" + formatter.formatNumberShort(BigDecimal.valueOf(info.tvl), 2), diff, chain)
    }
}
