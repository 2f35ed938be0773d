/*
 * Supplies two prebuilt composable title lambdas, one for the recipient and one for the contact
 * name, both drawn as grey subhead text for row content.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.subhead2_grey

object ComposableSingletonsDataFieldRecipientExtendedKt {
    internal val recipientTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.Swap_Recipient))
    }

    /**
     * Uses the transaction-info contact-name string, not a swap-specific one, and can be used
     * apart from recipientTitle.
     */
    internal val contactNameTitle: @Composable RowScope.() -> Unit = {
        subhead2_grey(text = stringResource(R.string.TransactionInfo_ContactName))
    }
}
