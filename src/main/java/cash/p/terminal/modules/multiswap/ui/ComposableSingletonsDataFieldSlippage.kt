/*
 * Supplies one prebuilt composable lambda that shows the slippage label in grey subhead text.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.subhead2_grey

object ComposableSingletonsDataFieldSlippageKt {
    /**
     * Shows the same label as the slippage title in the not-available object, built as a separate
     * instance.
     */
    internal val slippageTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.Swap_Slippage))
    }
}
