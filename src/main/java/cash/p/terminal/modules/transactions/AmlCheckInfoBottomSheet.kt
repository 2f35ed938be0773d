/*
 * Explains the AML check in a Material 3 modal sheet with two buttons. It keeps no visibility
 * state, so the caller shows it by composing it and hides it by dropping it.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.title3_leah

/** What the AML check of received funds does; it is set up in the premium settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AmlCheckInfoBottomSheet(onSetupPremiumClick: () -> Unit, onLearnMoreClick: () -> Unit, onDismiss: () -> Unit) {
    // onDismissRequest fires on a swipe down or a tap outside. The buttons only call their
    // callbacks and do not close the sheet themselves.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            title3_leah(text = stringResource(R.string.alpha_aml_title))
            body_leah(text = stringResource(R.string.aml_check_info_description))
            ButtonPrimaryYellow(modifier = Modifier.padding(top = 16.dp), title = stringResource(R.string.premium_settings), onClick = onSetupPremiumClick)
            // The second button carries the aml_check_info_later label and reports through
            // onLearnMoreClick.
            ButtonPrimaryYellow(modifier = Modifier.padding(top = 8.dp), title = stringResource(R.string.aml_check_info_later), onClick = onLearnMoreClick)
        }
    }
}
