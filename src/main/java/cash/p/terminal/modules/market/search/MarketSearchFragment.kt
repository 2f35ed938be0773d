/*
 * Hosts the market search screen: the fragment gets a MarketSearchViewModel from
 * MarketSearchModule.Factory and passes it, with the NavController, to MarketSearchScreen.
 */
package cash.p.terminal.modules.market.search

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import cash.p.terminal.ui_compose.BaseComposeFragment

class MarketSearchFragment : BaseComposeFragment() {
    @Composable
    override fun GetContent(navController: NavController) {
        // viewModel() ties the instance to the current ViewModelStoreOwner, so recompositions
        // reuse it instead of building a new one.
        val viewModel: MarketSearchViewModel = viewModel(factory = MarketSearchModule.Factory())
        MarketSearchScreen(viewModel, navController)
    }
}
