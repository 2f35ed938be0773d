/*
 * Drives MainActivity's lock screen through ActivityScenario and checks the rows
 * LoginRecordRepository keeps for level 0. Before each test, a seeded account gets premium, both
 * login-logging switches and the app PIN "111111". Each test then launches the activity with
 * start(), types PINs and polls the repository with awaitRecords. One test opens the records list
 * from the premium settings page; the other covers auto-delete by age and the duress wipe.
 */
package cash.p.terminal.premium

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import cash.p.terminal.R
import cash.p.terminal.feature.logging.data.LoginOutcome
import cash.p.terminal.feature.logging.data.LoginRecordRepository
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.PinType
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.enterPin
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import io.taldano.core.entities.AutoDeletePeriod
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Login records kept by MainActivity's lock screen, with premium paid and the logging switches on. */
@RunWith(RobolectricTestRunner::class)
class LoginRecordsTest {

    /**
     * An empty rule, because start() launches the activity through ActivityScenario; the rule
     * still finds that activity's Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()
    private val settings get() = koin.get<PremiumSettings>()
    private val records get() = koin.get<LoginRecordRepository>()
    /**
     * Assigned by start(); the duress test closes it and launches again.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun paidWithLogging() {
        seedAccount()
        pay()
        settings.set(PremiumSetting.LOG_SUCCESSFUL_LOGINS, true)
        settings.set(PremiumSetting.LOG_UNSUCCESSFUL_LOGINS, true)
        koin.get<PinManager>().store("111111")
    }

    @Test
    fun aWrongThenARightUnlockGiveTwoRowsAndTheDetailOpensAtTheTappedOne() {
        start()
        compose.enterPin("999999")
        compose.enterPin("111111")
        // One wrong and one right unlock must give exactly two rows.
        awaitRecords { it.size == 2 }

        scenario.onActivity {
            // the hidden lock screen keeps its numpad composed; only the confirm screen's counts
            it.findViewById<ComposeView>(R.id.pinLockComposeView).disposeComposition()
            (it.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
                .navController.navigate(R.id.premiumSettingsFragment)
        }
        // Waiting for idle lets the settings page compose before it is tapped.
        compose.waitForIdle()
        compose.onNodeWithText("Authorization information").performClick()
        compose.waitForIdle()
        // The records page is guarded by the app PIN, so it is confirmed once more here.
        compose.enterPin("111111")
        // the list pages its records in off the main thread
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Successful login").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one "Successful login" row is expected, matching the single correct unlock.
        assertEquals(1, compose.onAllNodesWithText("Successful login").fetchSemanticsNodes().size)
        // Tapping the unsuccessful row opens its detail, which shows Status and only that row's
        // outcome.
        compose.onNodeWithText("Unsuccessful login").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Status").assertExists()
        compose.onNodeWithText("Unsuccessful login").assertExists()
        compose.onNodeWithText("Successful login").assertDoesNotExist()
    }

    @Test
    fun autoDeleteDropsOldRecordsAndADuressLoginWithDeleteAllClearsThem() {
        koin.get<PinManager>().store("222222", PinType.DURESS)
        // Two older rows, 8 and 6 days back. With a WEEK period, only the 8-day row is past the
        // limit.
        records.add(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), 0, LoginOutcome.SUCCESSFUL, null)
        records.add(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6), 0, LoginOutcome.SUCCESSFUL, null)
        settings.setAutoDeletePeriod(AutoDeletePeriod.WEEK)
        start()
        compose.enterPin("111111")
        // the week-old record goes, the login's own record comes first
        awaitRecords { ages -> ages == listOf(0L, 6L) }

        // The wipe setting is turned on first, then the activity is closed and launched again so
        // the lock screen asks for a PIN anew.
        settings.set(PremiumSetting.DELETE_ALL_AUTH_DATA_ON_DURESS, true)
        scenario.close()
        start()
        // Unlocking with the duress PIN must leave level 0 with no rows at all, including a row
        // for this login.
        compose.enterPin("222222")
        awaitRecords { it.isEmpty() }
    }

    private fun start() {
        // waitForIdle lets Compose draw the lock screen before PINs are typed.
        scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
    }

    /** Waits until the ages in days of level 0's records, newest first, pass [check]. */
    private fun awaitRecords(check: (List<Long>) -> Boolean) = compose.waitUntil(5_000) {
        // Ages are whole days, truncated: a row 6.5 days old counts as 6, and the new login's row
        // counts as 0.
        check(records.getAll(0).map { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.timestamp) })
    }
}
