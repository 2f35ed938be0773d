package cash.p.terminal.modules.pin.ui

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once with the object and reused by every preview.
 */
internal object ComposableSingletonsBiometricDisabledDialog {
    // Dialog with a no-op dismiss callback
    var dialogPreview: @Composable () -> Unit = {
        BiometricDisabledDialog {}
    }
}
