/*
 * Draws a single-line outlined text field for numbers whose state the caller holds: the field
 * shows value and reports each edit through onValueChange without storing anything itself. The
 * decimal keyboard is requested, but typed text is not filtered here, so the caller checks it.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** A one-line number field that shows [value] and reports each edit to [onValueChange]; [hint] while empty. */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        placeholder = { Text(hint, color = ComposeAppTheme.colors.grey, style = ComposeAppTheme.typography.body) },
        textStyle = ComposeAppTheme.typography.body,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = ComposeAppTheme.colors.jacob,
            unfocusedBorderColor = ComposeAppTheme.colors.steel20,
        ),
    )
}
