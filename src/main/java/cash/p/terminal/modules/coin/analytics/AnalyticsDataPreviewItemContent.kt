/*
 * Renders the list entry at a given index as an analytics preview block, passing along the
 * navigation controller given at construction.
 */
package cash.p.terminal.modules.coin.analytics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class AnalyticsDataPreviewItemContent(
    private val items: List<Any?>,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each entry must be a PreviewBlockViewItem, or this cast throws.
        AnalyticsPreviewBlock(items[index] as CoinAnalyticsModule.PreviewBlockViewItem, navController)
    }
}
