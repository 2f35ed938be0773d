/*
 * Hosts the market signals screen in a Compose-based fragment and hands its NavController to
 * MarketSignalsScreen for navigation.
 */
package cash.p.terminal.modules.market.favorites

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import cash.p.terminal.ui_compose.BaseComposeFragment

class MarketSignalsFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        MarketSignalsScreen(navController)
    }
}
