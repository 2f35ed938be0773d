package cash.p.terminal.ui_compose.components

import androidx.compose.runtime.Composable

/** A section on the lawrence background holding [content] as one row. */
@Composable
fun SectionUniversalLawrence(content: @Composable () -> Unit) {
    CellUniversalLawrenceSection(listOf(content))
}
