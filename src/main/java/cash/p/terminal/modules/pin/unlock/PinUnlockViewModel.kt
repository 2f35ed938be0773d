/*
 * Decides what an entered PIN unlocks and keeps the lock screen's state in one Compose-observed
 * UiState. PinManager maps a PIN to a user level. A match resets PinLockout and switches
 * UserManager to that level, while a miss counts toward the lockout. Each attempt is recorded on
 * the IO dispatcher with the level that was current before any switch.
 */
package cash.p.terminal.modules.pin.unlock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.feature.logging.data.LoginOutcome
import cash.p.terminal.feature.logging.data.LoginRecorder
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.wallet.managers.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * The lock screen: a PIN opens the user level that it belongs to; wrong PINs count towards the
 * lockout. Each attempt is reported to the login records.
 */
class PinUnlockViewModel(
    private val pinManager: PinManager,
    private val userManager: UserManager,
    private val lockout: PinLockout,
    private val loginRecorder: LoginRecorder
) : ViewModel() {

    data class UiState(
        val inputState: PinUnlockModule.InputState,
        val attemptsLeft: Int?,
        val unlocked: Boolean
    )

    /**
     * Starts Locked if a lockout is still running when the view model is created.
     */
    var uiState by mutableStateOf(UiState(inputState(), null, false))
        private set

    fun onPinEntered(pin: String) {
        // While locked, PINs are ignored and only the displayed lock state is refreshed; nothing
        // is recorded or counted.
        if (lockout.isLocked) return refreshLock()
        val level = pinManager.levelFor(pin)
        val outcome = when (level) {
            null -> LoginOutcome.UNSUCCESSFUL
            // The duress level's PIN still unlocks, but it is recorded as DURESS rather than
            // SUCCESSFUL.
            pinManager.levelOf(PinType.DURESS) -> LoginOutcome.DURESS
            else -> LoginOutcome.SUCCESSFUL
        }
        // Read before setUserLevel, so the record carries the level that was active when the
        // attempt was made.
        val userLevel = userManager.currentUserLevel
        // Recording runs in the background and does not hold up the unlock below.
        viewModelScope.launch(Dispatchers.IO) { loginRecorder.record(userLevel, outcome) }
        if (level != null) {
            lockout.onSuccess()
            userManager.setUserLevel(level)
            uiState = uiState.copy(unlocked = true)
        } else {
            lockout.onFailure()
            val inputState = inputState()
            // Attempts left are shown only while input is still enabled. With MAX_ATTEMPTS at 5,
            // the screen shows 2 after 3 failures. On the fifth failure the lock starts, the count
            // becomes null and the Locked time shows instead.
            uiState = UiState(inputState, lockout.attemptsLeft.takeIf { inputState == PinUnlockModule.InputState.Enabled }, false)
        }
    }

    /** Unlocks at the current level once the device's biometrics confirmed the user. */
    fun onBiometricsSuccess() {
        lockout.onSuccess()
        uiState = uiState.copy(unlocked = true)
    }

    /** Ends the lock once its time has passed. */
    fun refreshLock() {
        uiState = uiState.copy(inputState = inputState())
    }

    private fun inputState(): PinUnlockModule.InputState =
        if (lockout.isLocked) {
            // The lock's end is formatted once as a short local time; the screen shows this text,
            // not a countdown.
            PinUnlockModule.InputState.Locked(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(lockout.lockedUntil)))
        } else {
            PinUnlockModule.InputState.Enabled
        }
}
