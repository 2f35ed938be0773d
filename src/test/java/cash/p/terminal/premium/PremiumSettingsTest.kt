package cash.p.terminal.premium

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.enterPin
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.premium.domain.usecase.PremiumType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The premium settings and login logging pages through MainActivity's graph and the gates. */
@RunWith(RobolectricTestRunner::class)
class PremiumSettingsTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val settings get() = koin.get<PremiumSettings>()
    private val pinManager get() = koin.get<PinManager>()
    private val nav: NavController
        get() = (compose.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    @Before
    fun account() {
        seedAccount()
    }

    @Test
    fun unpaidSwitchStaysOffAndOpensAboutPremiumPaidItFlipsAndPersists() {
        open()
        compose.onNodeWithText("Smart contract check").performClick()
        compose.waitForIdle()
        assertEquals(R.id.aboutPremiumFragment, nav.currentDestination?.id)
        assertFalse(settings.get(PremiumSetting.ADDRESS_CONTRACT_CHECK))

        pay()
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
        compose.onNodeWithText("Log successful logins").performClick()
        compose.waitForIdle()
        assertEquals(R.id.premiumSettingsFragment, nav.currentDestination?.id)
        assertFalse(settings.get(PremiumSetting.LOG_SUCCESSFUL_LOGINS) || pinManager.isPinSet())
    }

    @Test
    fun aSetLoggingPinIsAskedForFirstThenTheLoggingPageOpens() {
        pinManager.store("111111")
        pinManager.store("222222", PinType.LOG_LOGGING)
        open()
        compose.onNodeWithText("Login logging").performClick()
        compose.waitForIdle()
        assertEquals(R.id.confirmPinFragment, nav.currentDestination?.id)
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
        assertEquals(R.id.setPinFragment, nav.currentDestination?.id)
        compose.enterPin("111111")
        compose.enterPin("111111")
        compose.waitForIdle()
        assertTrue(pinManager.isPinSet())
        assertTrue(settings.get(PremiumSetting.LOG_SUCCESSFUL_LOGINS))

        compose.onNodeWithText("Logging passcode").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.setPinFragment, nav.currentDestination?.id)
        compose.enterPin("333333")
        compose.enterPin("333333")
        compose.waitForIdle()
        assertTrue(pinManager.isPinSet(PinType.LOG_LOGGING))
    }

    private fun pay() = runBlocking {
        creditBep20(PremiumType.PIRATE, 10_000)
        koin.get<CheckPremiumUseCase>().update()
    }

    private fun open() {
        compose.runOnUiThread { nav.navigate(R.id.premiumSettingsFragment) }
        compose.waitForIdle()
    }
}
