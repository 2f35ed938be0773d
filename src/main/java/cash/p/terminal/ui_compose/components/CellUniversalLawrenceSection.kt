package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * A section of rows on the lawrence background, one row per composable, with lines between them.
 */
@Composable
fun CellUniversalLawrenceSection(composables: List<@Composable () -> Unit>) {
    CellUniversalLawrenceSection(composables, showFrame = false) { it() }
}

/**
 * A section of rows on the lawrence background, one row per item drawn by [itemContent], with
 * lines between them; [showFrame] draws a frame around the section.
 */
@Composable
fun <T> CellUniversalLawrenceSection(
    items: Iterable<T>,
    showFrame: Boolean = false,
    itemContent: @Composable (T) -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    var modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .clip(shape)
    if (showFrame) modifier = modifier.border(1.dp, ComposeAppTheme.colors.steel20, shape)
    Column(modifier.background(ComposeAppTheme.colors.lawrence)) {
        items.forEachIndexed { index, item ->
            if (index > 0) HorizontalDivider(thickness = 1.dp, color = ComposeAppTheme.colors.steel10)
            itemContent(item)
        }
    }
}
