/*
 * Explains the trading signals shown for favourite coins. It shows an app bar with a back button,
 * then a scrollable text block listing each signal level and a warning, and a turn-on button
 * below. Pressing the button sets the stored marketFavoritesShowSignals flag to true and pops
 * back.
 */
package cash.p.terminal.modules.market.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import org.koin.compose.koinInject

/** What the trading signals of the favourites mean; Turn on shows them and goes back. */
@Composable
fun MarketSignalsScreen(navController: NavController) {
    val localStorage = koinInject<LocalStorageManager>()
    // These are the six level descriptions in display order, from strong buy through strong sell
    // to risky.
    val levels = listOf(
        R.string.Market_Signal_StrongBuy_Description, R.string.Market_Signal_Buy_Description, R.string.Market_Signal_Neutral_Descripion,
        R.string.Market_Signal_Sell_Description, R.string.Market_Signal_StrongSell_Description, R.string.Market_Signal_Risky_Description,
    )
    Column {
        AppBar(stringResource(R.string.Market_Signals), navigationIcon = { HsBackButton { navController.popBackStack() } })
        // weight(1f) gives the scrolling text only the space that is left, so the button stays
        // visible below it however long the text grows.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            body_leah(stringResource(R.string.Market_Signal_Description), Modifier.padding(vertical = 12.dp))
            levels.forEach { InfoText(stringResource(it)) }
            body_lucian(stringResource(R.string.Market_Signal_Warning), Modifier.padding(vertical = 12.dp))
        }
        ButtonPrimaryYellow(Modifier.fillMaxWidth().padding(16.dp), stringResource(R.string.Market_Signal_TurnOn), {
            // The flag is written before popBackStack, so the setting is stored before this screen
            // leaves.
            localStorage.marketFavoritesShowSignals = true
            navController.popBackStack()
        })
    }
}
