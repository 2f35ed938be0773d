/*
 * Lays out one row of a section, with its content centred vertically.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of a section, its content centred vertically; clickable when [onClick] is given.
 */
@Composable
fun RowUniversal(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The click modifier is outermost, so the tap area and ripple cover the whole row, including
    // the caller's padding and the 12dp vertical padding.
    val clickable = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // heightIn comes before the padding, so the 48dp minimum includes it: text 20dp high plus 24dp
    // padding makes 44dp, which is raised to 48dp.
    Row(
        modifier = clickable
            .heightIn(min = 48.dp)
            .then(modifier)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
