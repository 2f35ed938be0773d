package cash.p.terminal.ui_compose.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * An on/off switch in the accent colour; it shows [checked] and reports the flipped value.
 */
@Composable
fun HsSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedTrackColor = ComposeAppTheme.colors.jacob,
            uncheckedTrackColor = ComposeAppTheme.colors.steel20,
        ),
    )
}
