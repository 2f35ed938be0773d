package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A clickable row with a title and an arrow; [alertSign] or [showBadge] mark it before the arrow. */
@Composable
fun RowWithArrow(text: String, alertSign: Boolean = false, showBadge: Boolean = false, onClick: () -> Unit) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = onClick) {
        body_leah(text = text, modifier = Modifier.weight(1f))
        if (alertSign) body_lucian(text = "!", modifier = Modifier.padding(horizontal = 8.dp))
        if (showBadge) subhead2_grey(text = "PRO", modifier = Modifier.padding(horizontal = 8.dp))
        subhead1_grey(text = ">")
    }
}
