/*
 * Tests the set, confirm and duress PIN screens by navigating MainActivity's graph straight to
 * each fragment and typing on the on-screen numpad. It then checks the rows in pinDao and the
 * navigation result left for the previous entry. It also defines two helpers that other screen
 * tests import: enterPin, which taps digit buttons, and navController, which finds the main
 * graph's controller in the fragment container.
 */
package cash.p.terminal.modules.pin

import android.os.Parcelable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.R
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.navigation.getNavigationResultX
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Types a PIN on the numpad shown. */
fun ComposeTestRule.enterPin(pin: String) {
    // Each digit is matched by text plus a click action, so non-clickable text with the same digit
    // is skipped; two clickable matches would make onNode throw.
    pin.forEach { onNode(hasText(it.toString()) and hasClickAction()).performClick() }
    waitForIdle()
}

/** The main graph's NavController in the activity under test. */
val AndroidComposeTestRule<*, MainActivity>.navController: NavController
    get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

/** The set, confirm and duress PIN screens, opened through MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class PinScreensTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Both are resolved from Koin on each access.
     */
    private val pinManager get() = GlobalContext.get().get<PinManager>()
    private val pinDao get() = GlobalContext.get().get<AppDatabase>().pinDao()
    private val nav: NavController
        get() = compose.navController

    @Before
    fun keyStore() = AndroidKeyStoreStandIn.install()

    @Test
    fun setPinStoresTheRepeatedPinAndReportsSuccess() {
        open(R.id.setPinFragment)
        enterTwice("111111", "222222")
        // Mismatched entries show the error and store nothing under 0.
        compose.onNodeWithText("Passcodes don't match").assertExists()
        assertNull(pinDao.get(0))

        enterTwice("123456")
        // Matching entries store the passcode under 0, return to mainFragment, and leave
        // SetPinFragment.Result(true) for getNavigationResultX.
        assertEquals("123456", pinDao.get(0)?.passcode?.value)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(SetPinFragment.Result(true), nav.getNavigationResultX<SetPinFragment.Result>())
    }

    @Test
    fun confirmPinAcceptsOnlyThePinOfItsType() {
        pinManager.store("111111")
        pinManager.store("654321", PinType.LOG_LOGGING)
        // Two PINs of different types exist, and the screen asks for the LOG_LOGGING one.
        open(R.id.confirmPinFragment, ConfirmPinFragment.InputConfirm(R.string.Unlock_Title, PinType.LOG_LOGGING))

        compose.enterPin("111111")
        // The app PIN counts as wrong here: the screen stays, and no navigation_result is set on
        // the previous entry.
        compose.onNodeWithText("Wrong passcode").assertExists()
        assertEquals(R.id.confirmPinFragment, nav.currentDestination?.id)
        assertNull(nav.previousBackStackEntry?.savedStateHandle?.get<Parcelable>("navigation_result"))

        compose.enterPin("654321")
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(ConfirmPinFragment.Result(true), nav.getNavigationResultX<ConfirmPinFragment.Result>())
    }

    @Test
    fun duressPinLandsOneLevelUpAndMayNotBeTheAppPin() {
        pinManager.store("111111")
        open(R.id.editDuressPinFragment)

        enterTwice("111111")
        // Reusing the app PIN as the duress PIN is refused, and nothing is stored under 1.
        compose.onNodeWithText("This passcode is already in use").assertExists()
        assertNull(pinDao.get(1))

        enterTwice("222222")
        // A fresh PIN is stored under 1, one above the app PIN's 0.
        assertEquals("222222", pinDao.get(1)?.passcode?.value)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    /**
     * repeated defaults to pin, so one argument enters the same PIN on both screens.
     */
    private fun enterTwice(pin: String, repeated: String = pin) {
        compose.enterPin(pin)
        compose.enterPin(repeated)
    }

    private fun open(destination: Int, input: Parcelable? = null) {
        // A non-null input is wrapped under "input"; null passes no arguments.
        compose.runOnUiThread { nav.navigate(destination, input?.let { bundleOf("input" to it) }) }
        compose.waitForIdle()
    }
}
