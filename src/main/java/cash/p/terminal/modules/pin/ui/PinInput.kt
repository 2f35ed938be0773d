/*
 * Collects a fixed-length PIN from numpad presses and shows progress as a row of dots. The typed
 * digits live only in this composable's remembered state. PinNumpad reports each digit and each
 * deletion back here. Once the length reaches PinManager.PIN_LENGTH, the string goes to
 * onPinComplete and the entry is reset. The caller supplies the info and error texts and decides
 * what a finished PIN means.
 */
package cash.p.terminal.modules.pin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.unlock.PinUnlockModule
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * Entering a PIN: the [info] line, a dot per digit typed, the [error] if any, and the numpad. A
 * full PIN clears the entry and goes to [onPinComplete].
 */
@Composable
fun PinInput(
    info: String,
    error: String?,
    onPinComplete: (String) -> Unit,
    isFingerPrintEnabled: Boolean = false,
    onFingerPrintClick: () -> Unit = {},
    inputState: PinUnlockModule.InputState = PinUnlockModule.InputState.Enabled
) {
    // Because this is held in remember rather than by the caller, the digits are lost if the
    // composable leaves composition, and callers only ever see complete PINs.
    var entered by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        VSpacer(16.dp)
        subhead2_grey(text = info, modifier = Modifier.padding(horizontal = 32.dp), textAlign = TextAlign.Center)
        VSpacer(16.dp)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Draws one dot per PIN position, filled for each digit typed so far and outlined for
            // the rest; with 2 digits typed, indexes 0 and 1 are filled.
            repeat(PinManager.PIN_LENGTH) { index ->
                val color = if (index < entered.length) ComposeAppTheme.colors.jacob else Color.Transparent
                Box(
                    Modifier.size(14.dp).clip(CircleShape).background(color)
                        .border(1.dp, ComposeAppTheme.colors.grey, CircleShape)
                )
            }
        }
        VSpacer(12.dp)
        // The caller controls this line; it is hidden whenever error is null.
        if (error != null) {
            body_lucian(text = error, modifier = Modifier.padding(horizontal = 32.dp), textAlign = TextAlign.Center)
        }
        // The weighted spacer takes the leftover height and pushes the numpad to the bottom of the
        // full-height column.
        Spacer(Modifier.weight(1f))
        // Delete is offered only while something has been typed; whether any key accepts input is
        // left to the numpad through inputState.
        PinNumpad(
            isFingerPrintEnabled = isFingerPrintEnabled,
            isDeleteEnabled = entered.isNotEmpty(),
            onPinEntered = { digit ->
                entered += digit
                if (entered.length == PinManager.PIN_LENGTH) {
                    // The entry is copied before it is cleared, so the callback still gets the
                    // full PIN while the dots empty for the next attempt.
                    val pin = entered
                    entered = ""
                    onPinComplete(pin)
                }
            },
            onClearClick = { entered = entered.dropLast(1) },
            onFingerPrintClick = onFingerPrintClick,
            inputState = inputState
        )
    }
}
