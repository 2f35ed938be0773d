/*
 * Wraps the Material checkbox in the theme's colours: an accent fill with a dark check mark when
 * ticked, and a grey outline when not.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * A checkbox in the app's colours: the accent when ticked.
 */
@Composable
fun HsCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    // The caller owns the checked state and must update it in onCheckedChange; a null callback
    // makes the checkbox unclickable on its own.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = ComposeAppTheme.colors.jacob,
            uncheckedColor = ComposeAppTheme.colors.grey,
            checkmarkColor = ComposeAppTheme.colors.claude,
        ),
    )
}
