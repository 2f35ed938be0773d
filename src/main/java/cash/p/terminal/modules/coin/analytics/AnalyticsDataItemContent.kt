/*
 * Renders the list entry at a given index as an analytics block, passing along the navigation
 * controller and fragment manager given at construction.
 */
package cash.p.terminal.modules.coin.analytics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

internal class AnalyticsDataItemContent(
    private val items: List<Any?>,
    private val navController: NavController,
    private val fragmentManager: FragmentManager,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each entry must be a BlockViewItem, or this cast throws.
        AnalyticsBlock(items[index] as CoinAnalyticsModule.BlockViewItem, navController, fragmentManager)
    }
}
