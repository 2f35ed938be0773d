/*
 * Draws a clickable settings row: the title, read from its string resource, on the left and the
 * current value in grey at the right end.
 */
package cash.p.terminal.ui_compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A clickable settings row: its title and its current value. */
@Composable
fun HsSettingCell(@StringRes title: Int, value: String, onClick: () -> Unit) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = onClick) {
        // weight(1f) lets the title take the free width, which pushes the value to the row's end.
        body_leah(text = stringResource(title), modifier = Modifier.weight(1f))
        subhead1_grey(text = value)
    }
}
