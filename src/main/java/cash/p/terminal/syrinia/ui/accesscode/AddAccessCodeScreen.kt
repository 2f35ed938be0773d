/*
 * Lays out the access code form: a masked field, a two-row digit pad, Delete, Paste and Cancel,
 * then Continue. It holds no state. The given state picks the heading and any error, and every tap
 * only goes to a callback.
 */
package cash.p.terminal.syrinia.ui.accesscode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.headline1_leah

@Composable
fun AddAccessCodeScreen(
    state: AddAccessCodeUIState,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onPasteClick: () -> Unit,
    onNumpadClick: (Int) -> Unit,
    onNumpadDeleteClick: () -> Unit,
    onContinueClick: () -> Unit = {},
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The heading switches to the repeat prompt once the state is in its confirmation step.
        headline1_leah(text = stringResource(if (state.isConfirmation) R.string.repeat_access_code else R.string.access_code))
        // PasswordVisualTransformation masks each character on screen, while state.code keeps the
        // plain text.
        OutlinedTextField(
            value = state.code,
            onValueChange = onValueChange,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        // error is a string resource id, and null shows no line.
        state.error?.let { body_lucian(text = stringResource(it)) }
        (0..9).chunked(5).forEach { digits ->
            Row {
                // chunked(5) splits 0..9 into two rows, 0–4 and 5–9. Each button passes its digit
                // as an Int to onNumpadClick.
                digits.forEach { digit -> TextButton(onClick = { onNumpadClick(digit) }) { body_leah(text = "$digit") } }
            }
        }
        Row {
            TextButton(onClick = onNumpadDeleteClick) { body_leah(text = stringResource(R.string.Button_Delete)) }
            TextButton(onClick = onPasteClick) { body_leah(text = stringResource(R.string.Button_Paste)) }
            TextButton(onClick = onDismiss) { body_leah(text = stringResource(R.string.Button_Cancel)) }
        }
        ButtonPrimaryYellow(modifier = Modifier.fillMaxWidth(), title = stringResource(R.string.Button_Continue), onClick = onContinueClick)
    }
}
