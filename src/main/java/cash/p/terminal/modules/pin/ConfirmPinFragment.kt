/*
 * Asks for a PIN and reports success to the screen below. An optional "input" argument picks the
 * title and the PIN type; without it the enter-passcode title and PinType.REGULAR apply. Each
 * complete entry is checked with PinManager.validate. A match sets Result(true) as the navigation
 * result and pops, and a mismatch sets the error text. Back pops without any result.
 */
package cash.p.terminal.modules.pin

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.ui.PinInput
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import kotlinx.parcelize.Parcelize
import org.koin.compose.koinInject

/**
 * Asks for the PIN of the input's type (the app PIN without an input). The right PIN hands
 * [Result] (success) to the screen below and pops; a wrong one shows an error and clears the entry.
 */
class ConfirmPinFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // Read through BundleCompat with the "input" key, so callers must store an InputConfirm
        // under exactly that key.
        val input = arguments?.let { BundleCompat.getParcelable(it, "input", InputConfirm::class.java) }
        val pinManager = koinInject<PinManager>()
        // Stays true after a wrong entry until the next complete entry is checked.
        var wrongPin by remember { mutableStateOf(false) }
        Column {
            AppBar(
                title = stringResource(input?.titleResId ?: R.string.Unlock_EnterPasscode),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            PinInput(
                info = stringResource(R.string.Unlock_EnterPasscode),
                error = if (wrongPin) stringResource(R.string.ConfirmPin_ErrorWrongPin) else null,
                onPinComplete = { pin ->
                    wrongPin = !pinManager.validate(pin, input?.pinType ?: PinType.REGULAR)
                    if (!wrongPin) {
                        // Handed over before the pop, and only on a match; a wrong PIN or back
                        // sends no result.
                        navController.setNavigationResultX(Result(true))
                        navController.popBackStack()
                    }
                }
            )
        }
    }

    /**
     * The argument a caller stores under "input": the title resource and which PIN must match.
     */
    @Parcelize
    data class InputConfirm(@StringRes val titleResId: Int, val pinType: PinType) : Parcelable

    /**
     * Only Result(true) is ever sent; failure is shown here and never reported.
     */
    @Parcelize
    data class Result(val success: Boolean) : Parcelable
}
