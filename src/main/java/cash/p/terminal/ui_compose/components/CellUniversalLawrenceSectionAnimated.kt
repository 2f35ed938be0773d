package cash.p.terminal.ui_compose.components

import androidx.compose.runtime.Composable

/** A section of [content], followed by its child rows while [showChildren]. */
@Composable
fun CellUniversalLawrenceSectionAnimated(
    showChildren: Boolean,
    content: @Composable () -> Unit,
    childContent: @Composable () -> Unit,
    childContent2: (@Composable () -> Unit)? = null,
) {
    CellUniversalLawrenceSection(if (showChildren) listOfNotNull(content, childContent, childContent2) else listOf(content))
}
