package cash.p.terminal.ui_compose.components

import androidx.compose.runtime.Composable

/**
 * A section of rows built from a list that the caller assembles, drawn as
 * [CellUniversalLawrenceSection].
 */
@Composable
fun CellUniversalLawrenceMutableSection(composables: List<@Composable () -> Unit>) {
    CellUniversalLawrenceSection(composables)
}
