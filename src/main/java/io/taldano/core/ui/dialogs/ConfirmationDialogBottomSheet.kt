/*
 * Shows a confirmation dialog as one column: a tinted icon next to the title, the body text, then
 * the confirm button above the dismiss button. Each button only runs its own callback and does not
 * close the dialog, so closing it is up to the caller. The dialog calls onDismissRequest when the
 * user taps outside it or presses back.
 */
package io.taldano.core.ui.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.title3_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** A sheet that asks to confirm: an icon and title, the text, and its two buttons. */
@Composable
fun ConfirmationDialogBottomSheet(
    title: String,
    @DrawableRes icon: Int,
    iconTint: Color?,
    text: String,
    dismissButtonTitle: String,
    resultButtonTitle: String,
    onDismissRequest: () -> Unit,
    dismissAction: () -> Unit,
    resultAction: () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(Modifier.background(ComposeAppTheme.colors.lawrence).padding(16.dp)) {
            Row {
                // With no tint given, the icon takes the theme's jacob colour; it has no content
                // description, so screen readers skip it.
                Icon(painterResource(icon), contentDescription = null, tint = iconTint ?: ComposeAppTheme.colors.jacob)
                title3_leah(text = title, modifier = Modifier.padding(start = 8.dp))
            }
            body_leah(text = text, modifier = Modifier.padding(vertical = 16.dp))
            // resultAction runs here and dismissAction on the next button; neither calls
            // onDismissRequest.
            TextButton(onClick = resultAction) { body_leah(text = resultButtonTitle) }
            TextButton(onClick = dismissAction) { body_leah(text = dismissButtonTitle) }
        }
    }
}
