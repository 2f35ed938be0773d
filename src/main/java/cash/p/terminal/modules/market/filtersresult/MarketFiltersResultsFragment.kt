/*
 * Shows the market list from MarketListFetcher under an app bar, as a spinner, an error view with
 * retry, or a lazy list, depending on viewState. The list starts with a row naming the current
 * sort order, which opens a sort selector. One row per coin follows, with name, code, market cap,
 * price, 24h change and a star that toggles the favourite. Whether the selector is open is local
 * remembered state; choosing an entry passes it to the view model and closes the dialog.
 */
package cash.p.terminal.modules.market.filtersresult

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.market.ListErrorView
import cash.p.terminal.modules.market.filters.MarketListFetcher
import cash.p.terminal.ui.compose.components.AlertGroup
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.wallet.MarketKitWrapper
import org.koin.java.KoinJavaComponent.get

/** The market list that the filters give (here: the whole list), sortable, with favourites. */
class MarketFiltersResultsFragment : BaseComposeFragment() {
    @Composable
    override fun GetContent(navController: NavController) {
        // The view model is built through MarketFiltersResultsModule.Factory from a
        // MarketListFetcher over the MarketKitWrapper taken from Koin. viewModel() returns the
        // same instance for this owner on later recompositions.
        val viewModel: MarketFiltersResultViewModel = viewModel(factory = MarketFiltersResultsModule.Factory(MarketListFetcher(get(MarketKitWrapper::class.java))))
        val uiState = viewModel.uiState
        var selectorOpen by remember { mutableStateOf(false) }
        Column {
            AppBar(stringResource(R.string.Market_Filters), navigationIcon = { HsBackButton { navController.popBackStack() } })
            when (uiState.viewState) {
                ViewState.Loading -> CircularProgressIndicator(Modifier.padding(24.dp))
                is ViewState.Error -> ListErrorView(viewModel::refresh)
                ViewState.Success -> LazyColumn {
                    item {
                        RowUniversal(Modifier.padding(horizontal = 16.dp), onClick = { selectorOpen = true }) {
                            subhead2_leah(uiState.sortingField.title.getString())
                        }
                    }
                    // Rows are keyed by coinUid so each row keeps its identity when a new sort
                    // reorders the list.
                    items(uiState.viewItems, key = { it.coinUid }) { item ->
                        RowUniversal(Modifier.padding(horizontal = 16.dp)) {
                            Column(Modifier.weight(1f)) {
                                body_leah(item.coinName)
                                subhead2_grey("${item.coinCode}  ${item.marketCap}")
                            }
                            Column(Modifier.padding(horizontal = 12.dp)) {
                                body_leah(item.value)
                                subhead2_grey(item.diff)
                            }
                            // The favourited flag of this item decides the action: a filled star
                            // removes the coin and an empty one adds it. The view model then
                            // rebuilds the items when the favourites manager reports the change.
                            val onToggle = { if (item.favorited) viewModel.onRemoveFavorite(item.coinUid) else viewModel.onAddFavorite(item.coinUid) }
                            body_leah(if (item.favorited) "★" else "☆", Modifier.clickable(onClick = onToggle))
                        }
                    }
                }
            }
        }
        if (selectorOpen) {
            // Both choosing and dismissing close the selector, but only choosing changes the
            // sorting field.
            AlertGroup(R.string.Market_Sort, uiState.selectSortingField, { viewModel.onSelectSortingField(it); selectorOpen = false }, { selectorOpen = false })
        }
    }
}
