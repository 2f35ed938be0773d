package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A grey note under a section, indented like the section's rows.
 */
@Composable
fun InfoText(text: String, paddingBottom: Dp = 12.dp) {
    subhead2_grey(
        text = text,
        modifier = Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = paddingBottom)
    )
}
