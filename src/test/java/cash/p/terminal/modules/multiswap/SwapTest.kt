/*
 * Runs the multiswap screen end to end: amount limits, the balance and price-impact blocks, the
 * confirm screen, quote refresh and expiry, and the stored swap. Before navigating, the long test
 * seeds state: a quote in SwapProviderStandIn.pairs under "BTC:bitcoin/ETH:ethereum", USD prices
 * in MarketServerStandIn.coins, EnabledWallet rows for account acc1, a balance of 2 on the
 * ChainKitStandIn wallet, and a contacts.json file. Between steps it swaps the pairs entry, so the
 * next quote the screen asks for differs. Finally it reads the swap back from AppDatabase. The
 * second test opens the screen with no wallets.
 */
package cash.p.terminal.modules.multiswap

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import cash.p.terminal.R
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.stubs.MarketServerStandIn
import cash.p.terminal.stubs.SwapProviderStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
class SwapTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Looked up from the global Koin context on every access.
     */
    private val koin get() = GlobalContext.get()

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Room rejects queries on the main thread by default, and under Robolectric the test runs
     * there, so database work is run on Dispatchers.IO and blocked on.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun quotesWithinLimitsBlocksImpactConfirmsRefreshesAndStoresTheSwap() {
        SwapProviderStandIn.install()
        val pair = "BTC:bitcoin/ETH:ethereum"
        // The last two values are the 0.1 and 5 that the amount-limits message later quotes.
        SwapProviderStandIn.pairs[pair] = SwapProviderStandIn.Pair(BigDecimal(7), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))
        seedAccount()
        MarketServerStandIn.install()
        // computeIfPresent changes only coins already in the map, setting bitcoin to 100 and
        // ethereum to 10 USD.
        listOf("bitcoin" to 100.0, "ethereum" to 10.0).forEach { (uid, usd) -> MarketServerStandIn.coins.computeIfPresent(uid) { _, c -> c.copy(price = usd) } }
        val db = koin.get<AppDatabase>()
        // Raw SQL enables both tokens for acc1 before the screen opens.
        io { db.openHelper.writableDatabase.execSQL("INSERT INTO EnabledWallet (tokenQueryId, accountId) VALUES ('bitcoin|native', 'acc1'), ('ethereum|native', 'acc1')") }
        val kitWallet = koin.get<ChainKitStandIn>().wallet("acc1", "bitcoin|native")
        kitWallet.balance.value = BigDecimal(2)
        // The contact's address is built from the kit wallet's receive address by replacing
        // "bitcoin" with "ethereum"; the confirm screen must show it along with the name My ether.
        val ethereumAddress = kitWallet.receiveAddress.replace("bitcoin", "ethereum")
        File(compose.activity.filesDir, "contacts.json")
            .writeText("""[{"uid":"1","name":"My ether","addresses":[{"blockchainUid":"ethereum","address":"$ethereumAddress"}]}]""")
        val nav = compose.navController
        compose.runOnUiThread { nav.navigate(R.id.multiswap) }
        waitFor("BTC")

        // 0.05 is below the 0.1 minimum, 3 exceeds the balance of 2, and 1 passes both but meets
        // the price-impact block. Proceed stays disabled for the last two.
        compose.onNodeWithTag("amount").performTextReplacement("0.05")
        waitFor("The amount must be between 0.1 and 5")
        compose.onNodeWithTag("amount").performTextReplacement("3")
        waitFor("Insufficient balance")
        compose.onNodeWithText("Proceed").assertIsNotEnabled()
        compose.onNodeWithTag("amount").performTextReplacement("1")
        waitFor("The price impact is too high for Quickex")
        compose.onNodeWithText("Proceed").assertIsNotEnabled()

        // With the first pair value at 10, the quote for 1.0 BTC shows 9 ETH and Proceed enables.
        // The text changes from 1 to 1.0, so the field's value differs.
        SwapProviderStandIn.pairs[pair] = SwapProviderStandIn.Pair(BigDecimal(10), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))
        compose.onNodeWithTag("amount").performTextReplacement("1.0")
        waitFor("9 ETH")
        compose.onNodeWithText("Proceed").assertIsEnabled().performClick()
        waitFor("Quickex")
        // The confirm screen shows Quickex, a Not available row, and the contact's address and
        // name.
        compose.onNodeWithText("Not available").assertExists()
        compose.onNodeWithText(ethereumAddress).assertExists()
        compose.onNodeWithText("My ether").assertExists()

        // Refresh must re-quote: a value of 11 shows 10 ETH. With the pair removed, the next
        // refresh reports an expired quote. The pair is then restored so the swap can quote again.
        SwapProviderStandIn.pairs[pair] = SwapProviderStandIn.Pair(BigDecimal(11), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))
        compose.onNodeWithText("Refresh").performClick()
        waitFor("10 ETH")
        SwapProviderStandIn.pairs.remove(pair)
        compose.onNodeWithText("Refresh").performClick()
        waitFor("The quote has expired")
        SwapProviderStandIn.pairs[pair] = SwapProviderStandIn.Pair(BigDecimal(11), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))

        // The first tap only arms the high-impact warning, and the zero row count proves nothing
        // was stored.
        compose.onNodeWithText("Swap").performScrollTo().performClick()
        waitFor("High price impact: tap again to swap anyway")
        assertEquals(0, io { db.swapProviderTransactionsDao().getAll() }.size)
        // Two taps before the first send ends make one order and one send.
        val swapButton = compose.onNodeWithText("Swap").performScrollTo().fetchSemanticsNode()
        // Both OnClick actions run inside one UI-thread block, so no recomposition happens between
        // the two taps.
        compose.runOnUiThread { repeat(2) { swapButton.config[SemanticsActions.OnClick].action?.invoke() } }
        // The confirm screen going away marks the end of the send.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Confirm swap").fetchSemanticsNodes().isEmpty() }
        val swap = io { db.swapProviderTransactionsDao().getAll() }.single()
        // single() fails on zero or several rows, so duplicates are caught. amountIn is stored as
        // the text 1.0, and outgoingRecordUid must equal the uid of the only kit record.
        assertEquals(listOf("QUICKEX", "1.0", kitWallet.records.value.single().uid), listOf(swap.provider, swap.amountIn, swap.outgoingRecordUid))
        // The balance drops from 2 to 1.0 after sending 1.0.
        assertEquals(BigDecimal("1.0"), kitWallet.balance.value)
    }

    @Test
    fun withNoWalletsATokenRowOpensNoSelector() {
        // With no enabled wallets, tapping the pay row must keep the Swap screen and open no
        // Select token node.
        compose.runOnUiThread { compose.navController.navigate(R.id.multiswap) }
        waitFor("Select token to pay")
        compose.onNodeWithText("Select token to pay").performClick()
        compose.onNodeWithText("Swap").assertExists()
        assertEquals(0, compose.onAllNodesWithText("Select token").fetchSemanticsNodes().size)
    }
}
