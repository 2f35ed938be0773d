/*
 * Draws a section header as grey subhead1 text, indented 32dp on both sides with 12dp above and
 * 8dp below.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's header. */
@Composable
fun HeaderText(text: String) {
    subhead1_grey(text = text, modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp, bottom = 8.dp))
}
