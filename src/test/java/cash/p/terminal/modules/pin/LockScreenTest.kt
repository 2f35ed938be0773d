/*
 * Checks the PIN lock that MainActivity shows over its graph. The lock is hidden without a PIN,
 * the main PIN unlocks user level 0 and the duress PIN level 1, the numpad locks after
 * PinLockout.MAX_ATTEMPTS failures, and a dialog appears when biometrics are enabled but
 * unavailable. Each test stores PINs or settings first and only then launches the activity through
 * ActivityScenario. The empty compose rule attaches to whatever Compose content that activity
 * hosts. Lock visibility is read from the pinLockComposeView's View visibility, not from Compose
 * nodes.
 */
package cash.p.terminal.modules.pin

import android.app.Application
import android.hardware.biometrics.BiometricManager
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.unlock.PinLockout
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.wallet.managers.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.text.DateFormat
import java.util.Date

/** MainActivity's lock screen over the graph. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    /**
     * An empty rule launches nothing; it only finds Compose hierarchies created by the scenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()
    private val pinManager get() = koin.get<PinManager>()
    /**
     * Set by start; lockShown reads whichever scenario was launched last.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * AndroidKeyStoreStandIn is installed before each test, ahead of any PinManager.store call.
     */
    @Before
    fun keyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun withoutPinTheLockIsHidden() {
        start()
        assertFalse(lockShown())
    }

    @Test
    fun eachPinOpensItsLevel() {
        pinManager.store("111111")
        pinManager.store("222222", PinType.DURESS)
        start()
        assertTrue(lockShown())
        compose.onNodeWithText("Unlock").assertExists()
        // With biometrics not enabled, the scanner key is absent.
        compose.onNodeWithContentDescription("Biometric scanner").assertDoesNotExist()

        compose.enterPin("999999")
        compose.onNodeWithText("Attempts left: 4").assertExists()
        compose.enterPin("111111")
        assertFalse(lockShown())
        // The main PIN gives level 0; after a close and relaunch, the duress PIN gives level 1.
        assertEquals(0, koin.get<UserManager>().currentUserLevel)

        scenario.close()
        start()
        compose.enterPin("222222")
        assertFalse(lockShown())
        assertEquals(1, koin.get<UserManager>().currentUserLevel)
    }

    @Test
    fun failureLimitLocksTheNumpadUntilTheTimePasses() {
        var now = 1_000_000L
        // The lockout clock reads the local now, so the test moves time without waiting.
        koin.get<PinLockout>().clock = { now }
        pinManager.store("111111")
        start()
        repeat(PinLockout.MAX_ATTEMPTS) { compose.enterPin("999999") }
        // The expected end is now plus LOCK_MILLIS, formatted in the short time style to match the
        // message.
        val until = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(now + PinLockout.LOCK_MILLIS))
        compose.onNodeWithText("Wallet disabled until $until").assertExists()
        // While locked, even the right PIN leaves the lock shown.
        compose.enterPin("111111")
        assertTrue(lockShown())

        // now is moved to exactly the lock end and the Compose clock advanced by 1,000 ms. The
        // message must then be gone, and the right PIN must unlock.
        now += PinLockout.LOCK_MILLIS
        compose.mainClock.advanceTimeBy(1_000)
        compose.onNodeWithText("Wallet disabled until $until").assertDoesNotExist()
        compose.enterPin("111111")
        assertFalse(lockShown())
    }

    @Test
    fun fingerprintKeyWithoutBiometricsOpensTheDisabledDialog() {
        // a device without biometric hardware
        Shadow.extract<ShadowBiometricManager>(koin.get<Application>().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // The setting is on while the hardware reports it cannot authenticate, so the scanner key
        // opens the unavailable dialog, which Close dismisses.
        koin.get<LocalStorageManager>().isBiometricAuthEnabled = true
        pinManager.store("111111")
        start()
        compose.onNodeWithContentDescription("Biometric scanner").performClick()
        compose.onNodeWithText("Biometric unlock is not available").assertExists()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Biometric unlock is not available").assertDoesNotExist()
    }

    /**
     * Launches a new activity on every call; eachPinOpensItsLevel closes the old scenario before
     * calling again.
     */
    private fun start() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    private fun lockShown(): Boolean {
        var shown = false
        // onActivity runs the block on the main thread and returns after it, so shown is set by
        // the time it is returned.
        scenario.onActivity { shown = it.findViewById<View>(R.id.pinLockComposeView).visibility == View.VISIBLE }
        return shown
    }
}
