/*
 * Holds two composable lambdas that extend LazyItemScope, so they can be passed directly as
 * lazy-list item content: one draws a 1 dp divider in the theme's steel10 colour with no start
 * indent, and the other leaves a blank 32 dp vertical gap.
 */
package cash.p.terminal.modules.market.search

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cash.p.terminal.ui_compose.theme.ComposeAppTheme

internal object ComposableSingletonsMarketSearchFragmentKt {
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Divider(color = ComposeAppTheme.colors.steel10, thickness = 1.dp, startIndent = 0.dp)
    }

    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
