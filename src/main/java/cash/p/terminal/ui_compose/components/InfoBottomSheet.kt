/*
 * Shows an explanation in a dialog: a title, the description and a Close button, stacked on the
 * lawrence background with 16dp padding.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cash.p.terminal.R
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** A sheet that explains something: a title, the description and a close button. */
@Composable
fun InfoBottomSheet(title: String, description: String, onCloseClick: () -> Unit) {
    // Both a dismiss request, such as a tap outside or back, and the Close button call
    // onCloseClick, so the caller must remove the sheet from composition there to hide it.
    Dialog(onDismissRequest = onCloseClick) {
        Column(Modifier.background(ComposeAppTheme.colors.lawrence).padding(16.dp)) {
            title3_leah(text = title)
            body_leah(text = description, modifier = Modifier.padding(vertical = 16.dp))
            ButtonPrimaryYellow(title = stringResource(R.string.Button_Close), onClick = onCloseClick)
        }
    }
}
