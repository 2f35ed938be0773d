/*
 * Draws a bottom sheet's header and then the caller's content under it, all in one full-width
 * column on the lawrence background. The header row holds the icon, the title and a close button.
 * The close button only reports the tap through onCloseClick, so hiding the sheet is left to the
 * caller.
 */
package cash.p.terminal.ui_compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The top of a bottom sheet: its icon, title and close button, then the sheet's content.
 */
@Composable
fun BottomSheetHeader(
    iconPainter: Painter,
    title: String,
    onCloseClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background is set on the whole column, so the content below the header sits on lawrence
    // as well.
    Column(Modifier.fillMaxWidth().background(ComposeAppTheme.colors.lawrence)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 8.dp, top = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = iconPainter, contentDescription = null, modifier = Modifier.size(24.dp))
            // weight(1f) gives the title all the width left beside the 24dp icon and the close
            // button, which keeps the button at the row's end.
            headline1_leah(text = title, modifier = Modifier.weight(1f).padding(horizontal = 16.dp))
            IconButton(onClick = onCloseClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.Button_Close),
                    tint = ComposeAppTheme.colors.grey,
                )
            }
        }
        // Called inside the column's scope, so the content can use ColumnScope modifiers such as
        // weight.
        content()
    }
}
