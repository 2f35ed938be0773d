/*
 * Holds two composable lambdas, each drawing PinNumpad inside a Column with the theme's tyler
 * background. Both enable fingerprint and delete and pass no-op callbacks, so nothing reacts to
 * input. They differ only in inputState.
 */
package cash.p.terminal.modules.pin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cash.p.terminal.modules.pin.unlock.PinUnlockModule
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

internal object ComposableSingletonsPinNumpad {
    // Numpad with the default input state
    var numpadPreview: @Composable () -> Unit = {
        Column(
            Modifier.background(ComposeAppTheme.colors.tyler)
        ) {
            // Omits inputState, so PinNumpad uses that parameter's default value.
            PinNumpad(
                isFingerPrintEnabled = true,
                isDeleteEnabled = true,
                onPinEntered = {},
                onClearClick = { },
                onFingerPrintClick = { }
            )
        }
    }

    // Numpad in the locked state
    var lockedNumpadPreview: @Composable () -> Unit = {
        Column(
            Modifier.background(ComposeAppTheme.colors.tyler)
        ) {
            // Same arguments as the first lambda, except that inputState is set explicitly to
            // Locked.
            PinNumpad(
                isFingerPrintEnabled = true,
                isDeleteEnabled = true,
                onPinEntered = {},
                onClearClick = { },
                onFingerPrintClick = { },
                inputState = PinUnlockModule.InputState.Locked("12:33")
            )
        }
    }
}
