/*
 * Supplies one prebuilt composable lambda that shows the nonce label in grey subhead text.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.subhead2_grey

object ComposableSingletonsDataFieldNonceKt {
    /**
     * Built once with the object and shared by every caller; the RowScope receiver lets it fill
     * slots typed as row content.
     */
    internal val nonceTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.Send_Confirmation_Nonce))
    }
}
