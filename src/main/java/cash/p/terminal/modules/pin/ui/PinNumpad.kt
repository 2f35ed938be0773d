/*
 * Lays out a phone-style keypad of round keys and forwards each press to the caller without
 * keeping any state. Every key goes through NumpadKey, which makes it clickable only when enabled.
 * DigitKey wraps NumpadKey for digits, and the bottom row holds the fingerprint key, 0 and
 * backspace. Any inputState other than Enabled greys the digits and disables every key; Locked
 * also shows until when input stays off.
 */
package cash.p.terminal.modules.pin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.modules.pin.unlock.PinUnlockModule
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The PIN keys: digits 0-9 (each reported through [onPinEntered]), a delete key and, when
 * [isFingerPrintEnabled], a fingerprint key. [PinUnlockModule.InputState.Locked] shows until when
 * the wallet is disabled and takes no keys.
 */
@Composable
fun PinNumpad(
    isFingerPrintEnabled: Boolean,
    isDeleteEnabled: Boolean,
    onPinEntered: (Int) -> Unit,
    onClearClick: () -> Unit,
    onFingerPrintClick: () -> Unit,
    inputState: PinUnlockModule.InputState = PinUnlockModule.InputState.Enabled
) {
    // Only Enabled accepts presses; Locked, or any other InputState, switches all keys off.
    val enabled = inputState is PinUnlockModule.InputState.Enabled
    Column(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The smart cast gives access to until, a time text already formatted by the caller, which
        // is placed into the string resource.
        if (inputState is PinUnlockModule.InputState.Locked) {
            body_lucian(
                text = stringResource(R.string.Unlock_WalletDisabledUntil, inputState.until),
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center
            )
        }
        // Three rows of 1-3, 4-6 and 7-9; 0 sits in the middle of the bottom row below them.
        listOf(1..3, 4..6, 7..9).forEach { row ->
            Row { row.forEach { DigitKey(it, enabled, onPinEntered) } }
        }
        Row {
            // The fingerprint slot is always laid out so 0 stays centred. When biometrics are off
            // it is empty and not clickable.
            NumpadKey(enabled && isFingerPrintEnabled, onFingerPrintClick) {
                if (isFingerPrintEnabled) {
                    Icon(
                        painter = painterResource(R.drawable.ic_fingerprint_24),
                        contentDescription = stringResource(R.string.Unlock_BiometricScanner),
                        tint = ComposeAppTheme.colors.jacob
                    )
                }
            }
            DigitKey(0, enabled, onPinEntered)
            // Backspace needs input enabled and at least one typed digit, and its tint dims to
            // match whenever it can't be pressed.
            NumpadKey(enabled && isDeleteEnabled, onClearClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_backspace_24),
                    contentDescription = stringResource(R.string.Button_Delete),
                    tint = if (enabled && isDeleteEnabled) ComposeAppTheme.colors.leah else ComposeAppTheme.colors.grey50
                )
            }
        }
    }
}

/**
 * A digit key that is greyed out and unclickable when input is disabled; a press reports its digit
 * as an Int.
 */
@Composable
private fun DigitKey(digit: Int, enabled: Boolean, onPinEntered: (Int) -> Unit) {
    NumpadKey(enabled, { onPinEntered(digit) }) {
        Text(
            text = digit.toString(),
            style = ComposeAppTheme.typography.headline1,
            color = if (enabled) ComposeAppTheme.colors.leah else ComposeAppTheme.colors.grey50
        )
    }
}

/**
 * A 60 dp circular touch target. Clipping to CircleShape before clickable keeps the ripple round.
 * Disabled keys still take their space, so the grid never shifts.
 */
@Composable
private fun NumpadKey(enabled: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .size(60.dp)
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
