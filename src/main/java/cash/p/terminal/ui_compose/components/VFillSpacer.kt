/*
 * Takes the column's leftover height through weight(1f), but never less than min, so what follows
 * stays at least min below what comes before.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Fills the column's free height, at least [min]. */
@Composable
fun ColumnScope.VFillSpacer(min: Dp) {
    Spacer(Modifier.weight(1f).heightIn(min = min))
}
