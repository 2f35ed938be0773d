/*
 * Exercises the staking screen by text through a Compose rule running MainActivity under
 * Robolectric. Before each test, openStaking calls BackendServerStandIn.install() and moves the
 * activity's NavHostFragment to stackingFragment. The tests then steer the screen through
 * BackendServerStandIn's `failing` flag, its `periods` map and its `requests` count. Those members
 * outlive a single test, so resetStandIn puts back the two that tests change. type() replaces the
 * content of the single text field, and awaitText polls for a text before the assertions run.
 */
package cash.p.terminal.featureStacking

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.stubs.BackendServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The staking screen and its calculator, from the running MainActivity, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StackingTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openStaking() {
        // install() comes before the navigation, so it is already in place when the staking screen
        // is first created.
        BackendServerStandIn.install()
        compose.runOnUiThread {
            (compose.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
                .navController.navigate(R.id.stackingFragment)
        }
    }

    @After
    fun resetStandIn() {
        // Without these two resets, a later test would meet a failing backend or the extra
        // "quarter" period.
        BackendServerStandIn.failing = false
        BackendServerStandIn.periods.remove("quarter")
    }

    @Test
    fun showsBothTabsAndTheSelectedCoinsDescription() {
        compose.onNodeWithText("Pirate Cash").assertExists()
        // Switching to the Cosanta tab must change the calculator's description to name COSA.
        compose.onNodeWithText("Cosanta").performClick()
        compose.onNodeWithText("Staking calculator").performClick()
        compose.onNodeWithText("Estimate what staking COSA earns: enter the amount of coins you stake.").assertExists()
    }

    @Test
    fun calculatorShowsTheBackendsIncomeAndDoneClosesIt() {
        compose.onNodeWithText("Staking calculator").performClick()
        type("3650")
        // The table is only checked once "365" shows, which marks that the answer has been
        // rendered.
        awaitText("365")
        listOf("Period", "PIRATE", "USD", "Day", "Week", "Month", "Year", "1", "7", "30", "0.05", "0.35", "1.5", "18.25", "1 PIRATE = 0.05 USD")
            .forEach { compose.onNodeWithText(it).assertExists() }
        // Done may lie below the visible area, so it is scrolled into view before the click.
        compose.onNodeWithText("Done").performScrollTo().performClick()
        compose.onNodeWithText("PoS calculator").assertDoesNotExist()
        compose.onNodeWithText("Staking calculator").assertExists()
    }

    @Test
    fun unknownPeriodsSkippedNoTableWithoutAPositiveAmountOrAnswerTabSwitchRecomputes() {
        compose.onNodeWithText("Staking calculator").performClick()
        // The extra period goes in before typing, and the "90" row must never appear, so a period
        // the screen does not know gets no row.
        BackendServerStandIn.periods["quarter"] = 90
        type("3650")
        awaitText("365")
        compose.onNodeWithText("90").assertDoesNotExist()

        // Empty, non-numeric and zero amounts must hide the table and send no request, which the
        // unchanged count at the end of the loop proves.
        val asked = BackendServerStandIn.requests.get()
        listOf("", "abc", "0").forEach {
            type(it)
            compose.onNodeWithText("Period").assertDoesNotExist()
        }
        assertEquals(asked, BackendServerStandIn.requests.get())

        BackendServerStandIn.failing = true
        type("3650")
        // While failing, a positive amount still sends exactly one request; the sleep and idle
        // give the failed answer time to settle before the check.
        compose.waitUntil(5_000) { BackendServerStandIn.requests.get() == asked + 1 }
        Thread.sleep(300)
        compose.waitForIdle()
        compose.onNodeWithText("Period").assertDoesNotExist()

        BackendServerStandIn.failing = false
        // With the backend answering again and no retyping, the tab switch alone must recompute
        // the table in COSA.
        compose.onNodeWithText("Cosanta").performClick()
        awaitText("730")
        compose.onNodeWithText("COSA").assertExists()
        compose.onNodeWithText("1 COSA = 0.5 USD").assertExists()
    }

    /**
     * onNode needs exactly one node with a set-text action, and replacing with "" clears the
     * field.
     */
    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    /**
     * onAllNodesWithText returns an empty list instead of failing when nothing matches, and
     * waitUntil throws after 5000 ms.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
