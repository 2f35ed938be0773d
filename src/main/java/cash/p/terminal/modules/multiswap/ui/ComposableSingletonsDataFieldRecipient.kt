/*
 * Supplies one prebuilt composable lambda that shows the swap recipient label in grey subhead
 * text.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.subhead2_grey

object ComposableSingletonsDataFieldRecipientKt {
    /**
     * The string is looked up through stringResource during composition, so the label follows the
     * current locale and configuration.
     */
    internal val recipientTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.Swap_Recipient))
    }
}
