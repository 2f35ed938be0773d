/*
 * Supplies a prebuilt slippage title and a fixed not-available value as paired row content, with a
 * grey label beside leah-styled value text.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah

object ComposableSingletonsDataFieldSlippageNotAvailableKt {
    internal val slippageTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.Swap_Slippage))
    }

    /**
     * Shows fixed text instead of a number, so it takes no state or parameters.
     */
    internal val notAvailableValue: @Composable RowScope.() -> Unit = {
        subhead2_leah(text = stringResource(R.string.NotAvailable))
    }
}
