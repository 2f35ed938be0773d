package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row with a title and a switch; a tap on the row flips it too. */
@Composable
fun SwitchWithText(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onCheckedChange(!checked) }) {
        body_leah(text = title, modifier = Modifier.weight(1f))
        HsSwitch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
