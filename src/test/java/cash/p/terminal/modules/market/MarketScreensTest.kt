/*
 * Drives the market search, signals, filter results, TVL and coin analytics screens inside a
 * Robolectric-run MainActivity. Each test jumps straight to a destination on the main graph's
 * NavController with open, then waits with awaitText or compose.waitUntil. It acts on Compose
 * nodes and checks the back stack, the navigation arguments, or state read back through the global
 * Koin context. MarketServerStandIn is installed before every test, and the retry test flips its
 * shared failing flag off again before it ends.
 */
package cash.p.terminal.modules.market

import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.coin.CoinFragment
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.creditBep20
import cash.p.terminal.premium.domain.usecase.PremiumType
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.MarketServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The market screens through MainActivity's graph, the app's Koin wiring and the market server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class MarketScreensTest {
    /**
     * Launches MainActivity for each test; every helper below reaches the app through this rule's
     * activity.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter rather than a stored value, so it is looked up from the current activity's
     * NavHostFragment on each access.
     */
    private val nav: NavController
        get() = compose.navController

    /**
     * Runs before each test, so every test starts with MarketServerStandIn installed.
     */
    @Before
    fun installStandIn() = MarketServerStandIn.install()

    @Test
    fun searchByPartOfACodeListsOnlyThatCoinAndATapOpensIt() {
        open(R.id.marketSearchFragment)
        // The field starts empty, so Bitcoin and the Popular heading show first.
        awaitText("Bitcoin")
        compose.onNodeWithText("Popular").assertExists()
        // Replacing the text with "un" must filter Bitcoin out of the list; waitUntil polls for up
        // to 5 seconds before Uniswap is tapped.
        compose.onNode(hasSetTextAction()).performTextReplacement("un")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Bitcoin").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Uniswap").performClick()
        compose.waitForIdle()
        // The tap must land on coinFragment with a CoinFragment.Input whose coinUid is the
        // lower-case "uniswap".
        assertEquals(R.id.coinFragment, nav.currentDestination?.id)
        assertEquals("uniswap", input()?.coinUid)
    }

    @Test
    fun signalsTurnOnSetsTheSettingAndGoesBack() {
        open(R.id.marketSignalsFragment)
        // The single tap must both persist marketFavoritesShowSignals and pop back, leaving
        // mainFragment as the current destination.
        compose.onNodeWithText("Turn On").performClick()
        compose.waitForIdle()
        assertTrue(GlobalContext.get().get<LocalStorageManager>().marketFavoritesShowSignals)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    @Test
    fun filterResultsInCapOrderAnotherSortingReordersAndTheStarTogglesTheFavorite() {
        open(R.id.marketFiltersResultsFragment)
        awaitText("Cosanta")
        // With the Highest Cap sort, assertOrder compares the rows' vertical positions, so this is
        // the expected top-to-bottom order.
        assertOrder("Bitcoin", "Ethereum", "Uniswap", "PirateCash", "Cosanta")
        // The sort selector is opened by its current label and Top Gainers picked, which reorders
        // the same five rows.
        compose.onNodeWithText("Highest Cap").performClick()
        compose.onNodeWithText("Top Gainers").performClick()
        compose.waitForIdle()
        assertOrder("PirateCash", "Uniswap", "Bitcoin", "Ethereum", "Cosanta")

        val favorites = GlobalContext.get().get<AppDatabase>().marketFavoritesDao()
        // The first empty star belongs to the top row, which after the Top Gainers sort is
        // PirateCash, so the favorite count for uid piratecash goes from 0 to 1. The only filled
        // star then removes it again.
        compose.onAllNodesWithText("☆")[0].performClick()
        compose.waitForIdle()
        assertEquals(1, favorites.getCount("piratecash"))
        compose.onNodeWithText("★").performClick()
        compose.waitForIdle()
        assertEquals(0, favorites.getCount("piratecash"))
    }

    @Test
    fun aPickedChainMovesTheListAndTheChartAndACoinOpensItsPage() {
        open(R.id.tvlFragment)
        awaitText("Bitcoin")
        // Text expected while All Chains is selected.
        compose.onNodeWithText("$65.8 B").assertExists()
        compose.onNodeWithText("All Chains").performClick()
        compose.onNodeWithText("Polygon").performClick()
        // After Polygon is picked, the wait holds until exactly two nodes show $200 M, and Bitcoin
        // must then be absent.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("$200 M").fetchSemanticsNodes().size == 2 }
        assertTrue(compose.onAllNodesWithText("Bitcoin").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Uniswap").performClick()
        compose.waitForIdle()
        assertEquals("uniswap", input()?.coinUid)
    }

    @Test
    fun retryAfterAFailedOpenBringsBackTheListAndTheChart() {
        // failing is shared state on MarketServerStandIn. It is cleared before Retry is tapped, so
        // the second load succeeds and both the list and the $65.8 B text come back.
        MarketServerStandIn.failing = true
        open(R.id.tvlFragment)
        awaitText("Retry")
        MarketServerStandIn.failing = false
        compose.onNodeWithText("Retry").performClick()
        awaitText("Bitcoin")
        awaitText("$65.8 B")
    }

    @Test
    fun analyticsShowsPreviewsUnpaidAndTheServersValuesAndRanksPaid() {
        // Without premium, CEX Volume shows masked ••• values and no $10 B figure.
        seedAccount()
        open(R.id.coinFragment, bundleOf("input" to CoinFragment.Input("ethereum")))
        awaitText("CEX Volume")
        assertTrue(compose.onAllNodesWithText("•••").fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodesWithText("$10 B").fetchSemanticsNodes().isEmpty())

        // After creditBep20, the coin page is popped and opened again so it is built afresh. The
        // server value $10 B and the CEX Volume Rank row must then show, with no masks left.
        creditBep20(PremiumType.PIRATE, 10_000)
        compose.runOnUiThread { nav.popBackStack() }
        open(R.id.coinFragment, bundleOf("input" to CoinFragment.Input("ethereum")))
        awaitText("$10 B")
        compose.onNodeWithText("CEX Volume Rank").assertExists()
        assertTrue(compose.onAllNodesWithText("•••").fetchSemanticsNodes().isEmpty())
    }

    private fun open(id: Int, args: Bundle? = null) {
        // Navigation must run on the UI thread; waitForIdle then lets the destination compose
        // before the caller queries its nodes.
        compose.runOnUiThread { nav.navigate(id, args) }
        compose.waitForIdle()
    }

    /**
     * Yields null when there is no current entry, no arguments, or no parcelable under "input";
     * BundleCompat gives the typed getParcelable across API levels.
     */
    private fun input() = nav.currentBackStackEntry?.arguments?.let { BundleCompat.getParcelable(it, "input", CoinFragment.Input::class.java) }

    /**
     * Uses onAllNodes so that zero or several matches do not throw as onNodeWithText would; it
     * fails with a timeout after 5 seconds.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Passes when the named rows' y positions rise in the given order; equal positions also pass.
     * Each name must match exactly one node, or fetchSemanticsNode throws.
     */
    private fun assertOrder(vararg names: String) {
        val tops = names.map { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }
        assertEquals(tops.sorted(), tops)
    }
}
