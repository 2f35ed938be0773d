/*
 * Draws two rows, each with its title slot and a weighted spacer that pushes the value right:
 * first the recipient address, then the contact name.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.subhead2_leah

/** The recipient's address, with the name of the contact that holds it. */
@Composable
fun DataFieldRecipientExtended(address: String, contactName: String) {
    RowUniversal {
        ComposableSingletonsDataFieldRecipientExtendedKt.recipientTitle(this)
        Spacer(Modifier.weight(1f))
        subhead2_leah(text = address)
    }
    RowUniversal {
        ComposableSingletonsDataFieldRecipientExtendedKt.contactNameTitle(this)
        Spacer(Modifier.weight(1f))
        subhead2_leah(text = contactName)
    }
}
