/*
 * Renders the TVL screen from the view state plus the chart and list view models. The main content
 * crossfades between view states, and a chain selector alert appears while the dialog state is
 * Opened. Dismissing that alert goes through a handler built on the list view model.
 */
package cash.p.terminal.modules.market.tvl

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import cash.p.terminal.R
import cash.p.terminal.ui.compose.components.AlertGroup
import cash.p.terminal.ui_compose.entities.ViewState

internal class TvlScreenContent(
    private val viewState: ViewState,
    private val chartViewModel: TvlChartViewModel,
    private val tvlViewModel: TvlViewModel,
    private val tvlData: State<TvlModule.TvlData?>,
    private val fragment: TvlFragment,
    private val tvlDiffType: State<TvlModule.TvlDiffType>,
    private val onCoinClick: (String) -> Unit,
    private val chainSelectorDialogState: State<TvlModule.SelectorDialogState>
) {
    @Composable
    operator fun invoke() {
        // Each state value is passed to a TvlScreenCrossfadeContent built from the same view
        // models and state holders.
        Crossfade(
            this.viewState,
            label = ""
        ) { state ->
            TvlScreenCrossfadeContent(
                this.tvlViewModel,
                this.chartViewModel,
                this.tvlData,
                this.fragment,
                this.tvlDiffType,
                this.onCoinClick
            )(state)
        }
        // Reading the State value here subscribes this composable, so opening or closing the
        // dialog triggers recomposition.
        val dialogState = this.chainSelectorDialogState.value
        if (dialogState is TvlModule.SelectorDialogState.Opened) {
            val select = dialogState.select
            // A chain picked in the dialog is applied to both the chart and the list
            val onSelectChain: (TvlModule.Chain) -> Unit = remember(this.chartViewModel, this.tvlViewModel) {
                { chain ->
                    this@TvlScreenContent.chartViewModel.onSelectChain(chain)
                    this@TvlScreenContent.tvlViewModel.onSelectChain(chain)
                }
            }

            // remember keys on the view model, so the dismiss handler keeps its identity across
            // recompositions and is rebuilt only when the view model changes.
            val onDismiss = remember(this.tvlViewModel) {
                TvlScreenDismissReference(this.tvlViewModel)
            }

            AlertGroup(
                R.string.MarketGlobalMetrics_ChainSelectorTitle,
                select,
                onSelectChain,
                onDismiss
            )
        } else if (dialogState != TvlModule.SelectorDialogState.Closed) {
            // Closed draws nothing; any other state besides Opened throws
            // NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
