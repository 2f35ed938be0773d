/*
 * Runs a two-step PIN setup. The first complete entry is remembered, and the second must match it
 * before PinManager stores it under pinType. Remembered state holds the pending first PIN and the
 * string resource id of the current error. PinInput hands over each complete entry, and the info
 * text switches to the confirm prompt while a first PIN is pending.
 */
package cash.p.terminal.modules.pin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import org.koin.compose.koinInject

/**
 * Setting a PIN of [pinType]: typed, then typed again. A mismatch or a PIN that another level uses
 * shows an error and starts over; a match stores the PIN and calls [onFinish].
 */
@Composable
fun PinSet(
    title: String,
    description: String,
    pinType: PinType = PinType.REGULAR,
    onCancel: () -> Unit,
    onFinish: () -> Unit
) {
    val pinManager = koinInject<PinManager>()
    // Null while waiting for the first entry; holds that entry while waiting for the confirmation.
    var firstPin by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<Int?>(null) }
    Column {
        AppBar(title = title, navigationIcon = { HsBackButton(onClick = onCancel) })
        PinInput(
            info = if (firstPin == null) description else stringResource(R.string.PinSet_ConfirmInfo),
            error = error?.let { stringResource(it) },
            onPinComplete = { pin ->
                val first = firstPin
                firstPin = null
                when {
                    // firstPin was already cleared above, so every branch except this one sends
                    // the user back to the first entry.
                    first == null -> {
                        firstPin = pin
                        error = null
                    }
                    // On a mismatch, both entries are discarded and the error stays visible while
                    // the user types the first PIN again.
                    first != pin -> error = R.string.PinSet_ErrorPinsDontMatch
                    // This is reached only when both entries match; if store returns false, the
                    // in-use error shows and the setup restarts.
                    pinManager.store(pin, pinType) -> onFinish()
                    else -> error = R.string.PinSet_ErrorPinInUse
                }
            }
        )
    }
}
