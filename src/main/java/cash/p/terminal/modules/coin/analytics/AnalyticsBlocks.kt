/*
 * Draws the two analytics cards shown on the coin page: a full block with a value and a rank, and
 * a preview block that hides the value behind a premium prompt. Both share one card modifier, and
 * each adds its own inner padding after it.
 */
package cash.p.terminal.modules.coin.analytics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.premiumAction
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

private val blockModifier
    @Composable get() = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
        .background(ComposeAppTheme.colors.lawrence, RoundedCornerShape(12.dp))

/** A metric's block: its value and the coin's rank in it. */
@Composable
fun AnalyticsBlock(item: CoinAnalyticsModule.BlockViewItem, navController: NavController, fragmentManager: FragmentManager) {
    // This padding comes after the background, so it spaces the content inside the card.
    Column(blockModifier.padding(16.dp)) {
        body_leah(stringResource(item.title))
        headline1_leah(item.value, Modifier.padding(vertical = 8.dp))
        Row {
            // The weighted title takes the spare width, which pushes the rank to the right edge.
            subhead2_grey(stringResource(item.rankTitle), Modifier.weight(1f))
            subhead2_leah(item.rank)
        }
    }
}

/** A metric's block without its value; a tap offers premium. */
@Composable
fun AnalyticsPreviewBlock(item: CoinAnalyticsModule.PreviewBlockViewItem, navController: NavController) {
    // clickable sits before the inner padding, so the whole card, padding included, responds to
    // taps; a tap only runs premiumAction.
    Column(blockModifier.clickable { navController.premiumAction { } }.padding(16.dp)) {
        body_leah(stringResource(item.title))
        subhead1_grey(stringResource(R.string.CoinAnalytics_ThreeDots), Modifier.padding(top = 8.dp))
    }
}
