/*
 * Walks the premium settings pages inside MainActivity's navigation graph. Each test checks where
 * a tap lands and what PremiumSettings and PinManager hold afterwards. Every test seeds an account
 * first. Unpaid, premium taps lead to aboutPremiumFragment or change nothing; calling pay()
 * switches a test to the paid path. Where a PIN is needed, an unset one leads to setPinFragment,
 * where it is typed twice, and a set one leads to confirmPinFragment. open() and openLogging()
 * navigate on the UI thread and wait for idle, so assertions see the settled destination.
 */
package cash.p.terminal.premium

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.enterPin
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium settings, login logging, SMS and subscription pages through MainActivity's graph and the gates. */
@RunWith(RobolectricTestRunner::class)
class PremiumSettingsTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val settings get() = koin.get<PremiumSettings>()
    private val pinManager get() = koin.get<PinManager>()
    /**
     * A getter, so it always follows the activity's current controller.
     */
    private val nav: NavController
        get() = compose.navController

    @Before
    fun account() {
        seedAccount()
    }

    @Test
    fun unpaidSwitchStaysOffAndOpensAboutPremiumPaidItFlipsAndPersists() {
        // Unpaid, the switch opens the premium page, and the setting stays false.
        open()
        compose.onNodeWithText("Smart contract check").performClick()
        compose.waitForIdle()
        assertEquals(R.id.aboutPremiumFragment, nav.currentDestination?.id)
        assertFalse(settings.get(PremiumSetting.ADDRESS_CONTRACT_CHECK))

        pay()
        // Paying and going back shows the same switch, which now flips in place and stores true.
        compose.runOnUiThread { nav.popBackStack() }
        compose.onNodeWithText("Smart contract check").performClick()
        compose.waitForIdle()
        assertEquals(R.id.premiumSettingsFragment, nav.currentDestination?.id)
        assertTrue(settings.get(PremiumSetting.ADDRESS_CONTRACT_CHECK))
    }

    @Test
    fun unpaidLoggingTogglesDoNothing() {
        open()
        compose.onNodeWithText("Login logging").performClick()
        // Unpaid, the logging toggle neither changes the setting nor starts PIN setup, so no PIN
        // is set and the destination stays the same.
        compose.onNodeWithText("Log successful logins").performClick()
        compose.waitForIdle()
        assertEquals(R.id.premiumSettingsFragment, nav.currentDestination?.id)
        assertFalse(settings.get(PremiumSetting.LOG_SUCCESSFUL_LOGINS) || pinManager.isPinSet())
    }

    @Test
    fun aSetLoggingPinIsAskedForFirstThenTheLoggingPageOpens() {
        // The app PIN and a separate LOG_LOGGING PIN are both stored; opening the logging page is
        // expected to ask for the latter.
        pinManager.store("111111")
        pinManager.store("222222", PinType.LOG_LOGGING)
        open()
        compose.onNodeWithText("Login logging").performClick()
        compose.waitForIdle()
        assertEquals(R.id.confirmPinFragment, nav.currentDestination?.id)
        // The logging PIN "222222" unlocks the page, and its options show once the destination is
        // back at premiumSettingsFragment.
        compose.enterPin("222222")
        compose.waitForIdle()
        assertEquals(R.id.premiumSettingsFragment, nav.currentDestination?.id)
        compose.onNodeWithText("Log successful logins").assertExists()
    }

    @Test
    fun paidToggleSetsTheAppPinFirstAndThePasscodeSwitchAddsTheLoggingPin() {
        pay()
        open()
        compose.onNodeWithText("Login logging").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Log successful logins").performClick()
        compose.waitForIdle()
        // Paid but with no app PIN, the toggle first leads to PIN setup; typing the PIN twice sets
        // it, and the toggle is then applied.
        assertEquals(R.id.setPinFragment, nav.currentDestination?.id)
        compose.enterPin("111111")
        compose.enterPin("111111")
        compose.waitForIdle()
        assertTrue(pinManager.isPinSet())
        assertTrue(settings.get(PremiumSetting.LOG_SUCCESSFUL_LOGINS))

        // The passcode switch sets the separate LOG_LOGGING PIN through the same type-twice flow;
        // performScrollTo brings the row into view first.
        compose.onNodeWithText("Logging passcode").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.setPinFragment, nav.currentDestination?.id)
        compose.enterPin("333333")
        compose.enterPin("333333")
        compose.waitForIdle()
        assertTrue(pinManager.isPinSet(PinType.LOG_LOGGING))

        // With a logging PIN set, the switch asks to confirm it instead. The PIN stays set until
        // the correct entry, which removes it.
        compose.onNodeWithText("Logging passcode").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.confirmPinFragment, nav.currentDestination?.id)
        assertTrue(pinManager.isPinSet(PinType.LOG_LOGGING))
        compose.enterPin("333333")
        compose.waitForIdle()
        assertFalse(pinManager.isPinSet(PinType.LOG_LOGGING))
    }

    @Test
    fun aSelfiesCameraGrantEnablesOnlyThatSelfie() {
        pay()
        pinManager.store("111111")
        settings.set(PremiumSetting.LOG_SUCCESSFUL_LOGINS, true)
        settings.set(PremiumSetting.LOG_UNSUCCESSFUL_LOGINS, true)
        // Both logging switches and the app PIN are in place, so opening the page asks only for
        // "111111".
        openLogging("111111")
        compose.onNodeWithText("Selfie on unsuccessful login").performScrollTo().performClick()
        compose.waitForIdle()
        // Robolectric records the last permission request; only CAMERA is expected in it.
        val request = shadowOf(compose.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Granting takes two steps: the shadow application is given the permission, then the
        // activity receives the result under the original request code so the screen can match it
        // to its request.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        compose.runOnUiThread {
            compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        compose.waitForIdle()
        // Only the tapped row's setting turns on; the successful-login and duress selfie settings
        // stay off.
        assertTrue(settings.get(PremiumSetting.SELFIE_ON_UNSUCCESSFUL_LOGIN))
        assertFalse(settings.get(PremiumSetting.SELFIE_ON_SUCCESSFUL_LOGIN) || settings.get(PremiumSetting.SELFIE_ON_DURESS_LOGIN))
    }

    @Test
    fun theSmsPageOpensOnlyThroughPremiumThenASetPin() {
        settings.set(PremiumSetting.LOG_INTO_DURESS_MODE, true)
        // With no PIN set and nothing paid, openLogging(null) enters no PIN.
        openLogging(null)
        compose.onNodeWithText("Send login notification").performScrollTo().performClick()
        compose.waitForIdle()
        // Unpaid, the notification row leads to the premium page.
        assertEquals(R.id.aboutPremiumFragment, nav.currentDestination?.id)

        pay()
        compose.runOnUiThread { nav.popBackStack() }
        compose.waitForIdle()
        compose.onNodeWithText("Send login notification").performScrollTo().performClick()
        compose.waitForIdle()
        // Paid but with no app PIN, the row leads to PIN setup; options such as "Transaction info"
        // appear only after the PIN is typed twice.
        assertEquals(R.id.setPinFragment, nav.currentDestination?.id)
        compose.onNodeWithText("Transaction info").assertDoesNotExist()
        compose.enterPin("111111")
        compose.enterPin("111111")
        compose.waitForIdle()
        compose.onNodeWithText("Transaction info").assertExists()
    }

    @Test
    fun subscriptionInfoGetPremiumOpensTheLinkAndHavePremiumFindsNoneUnpaid() {
        compose.runOnUiThread { nav.navigate(R.id.subscriptionInfoFragment) }
        compose.waitForIdle()
        compose.onNodeWithText("Get Premium").performClick()
        // Robolectric keeps started activities; the next one must carry
        // AppConfigProvider.analyticsLink as its data.
        assertEquals(AppConfigProvider.analyticsLink, shadowOf(compose.activity).nextStartedActivity.dataString)
        compose.onNodeWithText("I already have Premium").performClick()
        compose.waitForIdle()
        assertEquals(R.id.activateSubscription, nav.currentDestination?.id)
        // The answer appears some time after the page opens, so the message is polled for up to
        // five seconds; unpaid, no subscription is found.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("No active subscription was found for this wallet.").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens the login logging page, confirming [pin] where one is asked. */
    private fun openLogging(pin: String?) {
        open()
        compose.onNodeWithText("Login logging").performClick()
        compose.waitForIdle()
        pin?.let { compose.enterPin(it) }
    }

    private fun open() {
        // Navigation runs on the UI thread; waitForIdle lets the page compose before the next tap.
        compose.runOnUiThread { nav.navigate(R.id.premiumSettingsFragment) }
        compose.waitForIdle()
    }
}
