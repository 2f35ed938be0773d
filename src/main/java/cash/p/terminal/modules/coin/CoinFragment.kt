/*
 * Shows a coin's analytics list. The coin uid is read from a Parcelable Input in the arguments,
 * and CoinAnalyticsModule.Factory uses it to build the CoinAnalyticsViewModel. The view state then
 * picks one of three displays: a spinner, an error view whose retry calls refresh, or a
 * LazyColumn. The LazyColumn shows an optional no-data note, then the full blocks, then the
 * preview blocks.
 */
package cash.p.terminal.modules.coin

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.coin.analytics.AnalyticsDataContentTypeLambda
import cash.p.terminal.modules.coin.analytics.AnalyticsDataItemContent
import cash.p.terminal.modules.coin.analytics.AnalyticsDataKeyLambda
import cash.p.terminal.modules.coin.analytics.AnalyticsDataNullLambda
import cash.p.terminal.modules.coin.analytics.AnalyticsDataPreviewContentTypeLambda
import cash.p.terminal.modules.coin.analytics.AnalyticsDataPreviewItemContent
import cash.p.terminal.modules.coin.analytics.AnalyticsDataPreviewKeyLambda
import cash.p.terminal.modules.coin.analytics.AnalyticsDataPreviewNullLambda
import cash.p.terminal.modules.coin.analytics.CoinAnalyticsModule
import cash.p.terminal.modules.coin.analytics.CoinAnalyticsViewModel
import cash.p.terminal.modules.market.ListErrorView
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.entities.ViewState
import kotlinx.parcelize.Parcelize

/** A coin's page: here its analytics blocks. */
class CoinFragment : BaseComposeFragment() {
    /**
     * The caller puts this under the "input" key of the fragment arguments.
     */
    @Parcelize
    data class Input(val coinUid: String) : Parcelable

    @Composable
    override fun GetContent(navController: NavController) {
        // This is null when there are no arguments or nothing is stored under "input".
        val input = arguments?.let { BundleCompat.getParcelable(it, "input", Input::class.java) }
        // The factory runs only when the view model is first created for this owner; later
        // compositions reuse that instance and its uid.
        val viewModel: CoinAnalyticsViewModel = viewModel(factory = CoinAnalyticsModule.Factory(input?.coinUid.orEmpty()))
        val uiState = viewModel.uiState
        Column {
            AppBar(stringResource(R.string.Coin_Tab_Details), navigationIcon = { HsBackButton { navController.popBackStack() } })
            when (uiState.viewState) {
                ViewState.Loading -> CircularProgressIndicator(Modifier.padding(24.dp))
                is ViewState.Error -> ListErrorView(viewModel::refresh)
                ViewState.Success -> LazyColumn {
                    // The no-data note is the first item, and any blocks still follow it.
                    if (uiState.noData) item { InfoText(stringResource(R.string.CoinAnalytics_ProjectNoAnalyticData)) }
                    val blocks = uiState.blocks
                    // Each block's key is its title resource id. LazyColumn requires keys to be
                    // unique across every item it holds, including the previews added below.
                    items(blocks.size, AnalyticsDataKeyLambda({ (it as CoinAnalyticsModule.BlockViewItem).title }, blocks),
                        AnalyticsDataContentTypeLambda(AnalyticsDataNullLambda, blocks)) { index ->
                        AnalyticsDataItemContent(blocks, navController, childFragmentManager)(this, index)
                    }
                    // Preview blocks come after the full blocks, in list order, with the same key
                    // and content-type scheme.
                    val previews = uiState.previewBlocks
                    items(previews.size, AnalyticsDataPreviewKeyLambda({ (it as CoinAnalyticsModule.PreviewBlockViewItem).title }, previews),
                        AnalyticsDataPreviewContentTypeLambda(AnalyticsDataPreviewNullLambda, previews)) { index ->
                        AnalyticsDataPreviewItemContent(previews, navController)(this, index)
                    }
                }
            }
        }
    }
}
