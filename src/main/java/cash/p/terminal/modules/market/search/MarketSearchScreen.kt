/*
 * Renders the coin search: an app bar, a single-line field bound to the view model's query, and a
 * lazy list of the view model's coins. Each keystroke goes to onSearch, which updates query and
 * starts a new lookup. When the query is blank, a popular-coins heading comes before the list.
 * Tapping a coin navigates to the coin screen with a CoinFragment.Input holding its uid.
 */
package cash.p.terminal.modules.market.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.coin.CoinFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Composable
fun MarketSearchScreen(viewModel: MarketSearchViewModel, navController: NavController) {
    Column {
        AppBar(stringResource(R.string.Market_Search), navigationIcon = { HsBackButton { navController.popBackStack() } })
        OutlinedTextField(
            value = viewModel.query,
            onValueChange = viewModel::onSearch,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.Market_Search_Hint), color = ComposeAppTheme.colors.grey) },
            singleLine = true,
        )
        LazyColumn {
            // isBlank treats a query of only spaces like an empty one, which matches the trimmed
            // query the view model searches with.
            if (viewModel.query.isBlank()) {
                item { subhead1_grey(stringResource(R.string.Market_Search_Sections_PopularTitle), Modifier.padding(16.dp)) }
            }
            viewModel.coins.forEach { coin ->
                item(key = coin.uid) {
                    RowUniversal(Modifier.padding(horizontal = 16.dp), onClick = {
                        navController.navigate(R.id.coinFragment, bundleOf("input" to CoinFragment.Input(coin.uid)))
                    }) {
                        body_leah(coin.name, Modifier.weight(1f))
                        subhead2_grey(coin.code)
                    }
                }
                item(content = ComposableSingletonsMarketSearchFragmentKt.dividerItem)
            }
            item(content = ComposableSingletonsMarketSearchFragmentKt.bottomSpacerItem)
        }
    }
}
