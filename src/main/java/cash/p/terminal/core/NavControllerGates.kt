package cash.p.terminal.core

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import cash.p.terminal.R
import cash.p.terminal.modules.pin.ConfirmPinFragment
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.SetPinFragment
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.navigation.getNavigationResultX
import cash.p.terminal.navigation.slideFromBottom
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import org.koin.java.KoinJavaComponent.get

/** Runs [block] when premium is active, else opens the about-premium screen. */
fun NavController.premiumAction(block: () -> Unit) {
    if (get<CheckPremiumUseCase>(CheckPremiumUseCase::class.java).isPremium()) block() else slideFromBottom(R.id.aboutPremiumFragment)
}

/** Runs [block] once the PIN of [input] is confirmed, or at once when that PIN is not set. */
fun NavController.authorizedAction(input: ConfirmPinFragment.InputConfirm, block: () -> Unit) {
    if (!pinManager().isPinSet(input.pinType)) return block()
    openForResult<ConfirmPinFragment.Result>(R.id.confirmPinFragment, input) { if (it?.success == true) block() }
}

/** Confirms the log-logging PIN where one is set, else the app PIN, before [block]. */
fun NavController.authorizedLoggingAction(block: () -> Unit) {
    val pinType = if (pinManager().isPinSet(PinType.LOG_LOGGING)) PinType.LOG_LOGGING else PinType.REGULAR
    authorizedAction(ConfirmPinFragment.InputConfirm(R.string.confirm_pin_to_access_login_logging, pinType), block)
}

/** Runs [onSuccess] when the PIN of [pinType] is set, else once the user has set it. */
fun NavController.ensurePinSet(@StringRes title: Int, pinType: PinType = PinType.REGULAR, onSuccess: () -> Unit) {
    if (pinManager().isPinSet(pinType)) return onSuccess()
    openForResult<SetPinFragment.Result>(R.id.setPinFragment, SetPinFragment.Input(title, pinType)) { if (it?.success == true) onSuccess() }
}

/**
 * A switch's callback: turning on passes the premium gate and then the PIN gate before
 * `action(true)`; turning off runs `action(false)` at once.
 */
fun NavController.ensurePinSetPremiumAction(
    @StringRes titleResId: Int,
    pinType: PinType = PinType.REGULAR,
    action: (Boolean) -> Unit
): (Boolean) -> Unit = { enabled ->
    if (enabled) premiumAction { ensurePinSet(titleResId, pinType) { action(true) } } else action(false)
}

private fun pinManager(): PinManager = get(PinManager::class.java)

/** Opens [resId] with [input] and hands [onResult] the result once the current screen is back. */
private fun <T : Parcelable> NavController.openForResult(resId: Int, input: Parcelable, onResult: (T?) -> Unit) {
    val entry = currentBackStackEntry ?: return
    slideFromBottom(resId, input)
    addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            if (controller.currentBackStackEntry != entry) return
            controller.removeOnDestinationChangedListener(this)
            onResult(controller.getNavigationResultX())
        }
    })
}
