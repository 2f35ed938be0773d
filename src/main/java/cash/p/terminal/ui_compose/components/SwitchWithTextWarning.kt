/*
 * Draws a row with a title, an optional warning sign and a switch. A tap on the row reports the
 * flipped value, and a tap on the sign calls onAlertClick.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** [SwitchWithText] with a warning sign before the switch while [showAlert]; a tap on it calls [onAlertClick]. */
@Composable
fun SwitchWithTextWarning(title: String, checked: Boolean, showAlert: Boolean, onAlertClick: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onCheckedChange(!checked) }) {
        body_leah(text = title, modifier = Modifier.weight(1f))
        // The sign's own clickable takes its tap before the row does, so tapping the sign does not
        // flip the switch.
        if (showAlert) body_lucian(text = "!", modifier = Modifier.clickable(onClick = onAlertClick).padding(horizontal = 12.dp))
        HsSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
