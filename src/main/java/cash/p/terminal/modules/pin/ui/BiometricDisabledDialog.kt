/*
 * Shows a modal alert saying biometric unlock can't be used, with a title, an explanation and one
 * close button. Tapping outside, pressing back and pressing the button all run the same onClose.
 */
package cash.p.terminal.modules.pin.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.body_grey
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.title3_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Tells that the device cannot unlock with biometrics; its button closes it.
 */
@Composable
fun BiometricDisabledDialog(onClose: () -> Unit) {
    // AlertDialog does not remove itself, so the caller must clear its own flag in onClose or the
    // dialog stays on screen.
    AlertDialog(
        onDismissRequest = onClose,
        containerColor = ComposeAppTheme.colors.lawrence,
        title = { title3_leah(text = stringResource(R.string.Unlock_BiometricScannerDisabled_Description)) },
        text = { body_grey(text = stringResource(R.string.Unlock_BiometricScannerDisabled_Info)) },
        confirmButton = {
            TextButton(onClick = onClose) {
                body_leah(text = stringResource(R.string.Button_Close))
            }
        }
    )
}
