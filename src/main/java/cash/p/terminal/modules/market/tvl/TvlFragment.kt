/*
 * Hosts the TVL screen with two view models, each created lazily for this fragment: a TvlViewModel
 * for the coin list and a TvlChartViewModel for the chart. It passes both, with their collected
 * states, to TvlScreenContent. A coin tap navigates to the coin screen with a CoinFragment.Input
 * for that uid. The collectAsState calls run inside GetContent, so each state change recomposes
 * the content.
 */
package cash.p.terminal.modules.market.tvl

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.coin.CoinFragment
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton

/** The coins' total value locked, per chain, with the chain's TVL chart. */
class TvlFragment : BaseComposeFragment() {
    /**
     * Each view model has its own lazy owner, so TvlViewModel and TvlChartViewModel are only
     * created on first access.
     */
    private val tvlOwner = lazy(LazyThreadSafetyMode.NONE, TvlFragmentViewModelsDefault2(TvlFragmentViewModelsDefault1(this)))
    private val tvlViewModel by createViewModelLazy(
        TvlViewModel::class, TvlFragmentViewModelsDefault3(tvlOwner), TvlFragmentViewModelsDefault4(null, tvlOwner), TvlFragmentViewModelsDefault5(this, tvlOwner)
    )
    private val chartOwner = lazy(LazyThreadSafetyMode.NONE, TvlFragmentViewModelsDefault7(TvlFragmentViewModelsDefault6(this)))
    private val chartViewModel by createViewModelLazy(
        TvlChartViewModel::class, TvlFragmentViewModelsDefault8(chartOwner), TvlFragmentViewModelsDefault9(null, chartOwner), TvlFragmentViewModelsDefault10(this, chartOwner)
    )

    @Composable
    override fun GetContent(navController: NavController) {
        val viewState = tvlViewModel.viewState.collectAsState()
        Column {
            AppBar(stringResource(R.string.Market_TVL), navigationIcon = { HsBackButton { navController.popBackStack() } })
            // TvlScreenContent is built on each recomposition and invoked at once through the
            // trailing (). The arguments must follow its constructor's order.
            TvlScreenContent(
                viewState.value,
                chartViewModel,
                tvlViewModel,
                tvlViewModel.tvlData.collectAsState(),
                this@TvlFragment,
                tvlViewModel.tvlDiffType.collectAsState(),
                { coinUid -> navController.navigate(R.id.coinFragment, bundleOf("input" to CoinFragment.Input(coinUid))) },
                tvlViewModel.chainSelectorDialogState.collectAsState(),
            )()
        }
    }
}
