/*
 * Draws one row with the recipientTitle slot on the left and the address pushed to the right edge
 * by a weighted spacer.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.subhead2_leah

/** The address that receives the swap's output. */
@Composable
fun DataFieldRecipient(address: String) {
    RowUniversal {
        ComposableSingletonsDataFieldRecipientKt.recipientTitle(this)
        Spacer(Modifier.weight(1f))
        subhead2_leah(text = address)
    }
}
