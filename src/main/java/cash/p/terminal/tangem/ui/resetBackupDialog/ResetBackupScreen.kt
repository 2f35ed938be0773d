/*
 * Draws the backup card reset confirmation: a title, an explanation, then full-width Reset and
 * Cancel buttons. It holds no state, and both taps go straight to the caller's callbacks.
 */
package cash.p.terminal.tangem.ui.resetBackupDialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah

@Composable
fun ResetBackupScreen(onConfirmClick: () -> Unit, onCancelClick: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        headline1_leah(text = stringResource(R.string.reset_backup_card))
        // The vertical padding spaces the description from the title above and the buttons below.
        body_leah(text = stringResource(R.string.reset_backup_card_description), modifier = Modifier.padding(vertical = 16.dp))
        // Reset comes first, and both buttons share the same primary style. The caller decides
        // what each one does.
        ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.Button_Reset), onClick = onConfirmClick)
        ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), title = stringResource(R.string.Button_Cancel), onClick = onCancelClick)
    }
}
