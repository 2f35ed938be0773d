/*
 * Drives the transactions screen of MainActivity under Robolectric and checks what the Compose
 * tree shows. Each test enables a token on a seeded account and writes records into the
 * ChainKitStandIn wallet it gets back. It may also prepare the AML server, swap provider, database
 * or contacts file. Then it calls open() to navigate to the transactions destination and polls for
 * text with waitFor. The screen also follows changes made after it opens, as the swap test shows
 * by raising the wallet's block height while the detail view is shown.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.entities.SwapProviderTransaction
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppViewModel
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.quickex.data.entity.request.InstrumentRequest
import cash.p.terminal.premium.pay
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.AmlServerStandIn
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.stubs.MarketServerStandIn
import cash.p.terminal.stubs.SwapProviderStandIn
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Koin is read from the global context on each access, so every lookup sees the graph the app
     * started for the current test.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Polls for up to five seconds until at least one node carries exactly [text]; a timeout fails
     * the test. The unmerged tree is searched so that text inside merged rows is still found.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /** Enables [token] on a seed account; the market stand-in holds the catalog. */
    private fun enable(token: Token): ChainKitStandIn.Wallet {
        // MarketServerStandIn is installed before the account is seeded and the token enabled, so
        // the wallet manager can find the token in the catalog it serves.
        MarketServerStandIn.install()
        val account = seedAccount()
        runBlocking { koin.get<IWalletManager>().enable(account, listOf(token)) }
        // The wallet is looked up by account id and tokenQueryId; tests write its records flow to
        // decide what transactions the screen lists.
        return koin.get<ChainKitStandIn>().wallet(account.id, token.tokenQueryId)
    }

    /**
     * A native Bitcoin token with 8 decimals, built on a Coin whose optional fields are all null.
     */
    private fun bitcoinWallet() = enable(Token(Coin("bitcoin", "Bitcoin", "BTC", null, null, null, null), BlockchainType.Bitcoin, "native", "", 8))

    /**
     * Navigation runs on the UI thread; the same controller is returned so tests can check or
     * change the destination later.
     */
    private fun open(): NavController =
        compose.navController
            .also { nav -> compose.runOnUiThread { nav.navigate(R.id.transactionsFragment) } }

    @Test
    fun aTokenThatOnlyTheMarketServerListsGivesItsWalletAndRecords() {
        // The jetton is picked out of requiredTokens by its label; first throws if no pair carries
        // that label.
        val jetton = ConnectMiniAppViewModel.requiredTokens().first { it.first == "Pirate JETTON" }.second
        // One incoming record of 10 at block 10; the screen is expected to show it as "+10
        // PIRATE", in the token's own code.
        enable(jetton).records.value = listOf(ChainKitStandIn.Record("in", "EQsender", BigDecimal.TEN, 10))
        // The seeded account is expected to be "acc1", holding exactly the one enabled token.
        val wallets = runBlocking { koin.get<IWalletManager>().getWallets(koin.get<IAccountManager>().account("acc1")!!) }
        assertEquals(listOf(jetton.tokenQueryId), wallets.map { it.token.tokenQueryId })
        open()
        waitFor("+10 PIRATE")
    }

    @Test
    fun cellsByDayAndAllowingTheAmlCheckRatesIncomingSenders() {
        AmlServerStandIn.install()
        // A score of 0.9 for "bc1risky" is what the later "High AML risk" label is expected to
        // come from.
        AmlServerStandIn.setScore("bc1risky", 0.9)
        // The two timestamps are 200,000 seconds apart, about 2.3 days, so the records fall on
        // different days and get two date headers.
        bitcoinWallet().records.value = listOf(
            ChainKitStandIn.Record("in", "bc1risky", BigDecimal.ONE, 10, timestamp = 1_700_200_000),
            ChainKitStandIn.Record("out", "bc1other", BigDecimal("-0.5"), 11, timestamp = 1_700_000_000),
        )
        // pay() comes before opening so that tapping "Allow" turns the check on; unpaid, the same
        // tap leads to the premium page, as the empty-list test shows.
        pay()
        open()

        waitFor("+1 BTC")
        compose.onNodeWithText("14 November 2023").assertExists()
        compose.onNodeWithText("17 November 2023").assertExists()
        // After the tap the promo must disappear and exactly one AML label must show, the one for
        // the incoming sender; the outgoing record gets none.
        compose.onNodeWithText("Allow").performClick()
        waitFor("High AML risk")
        compose.onNodeWithText("Allow").assertDoesNotExist()
        assertTrue(compose.onAllNodesWithText("AML risk", substring = true, useUnmergedTree = true).fetchSemanticsNodes().size == 1)
    }

    @Test
    fun aMinedSwapThatTheProviderStillProcessesShowsPending() {
        SwapProviderStandIn.install()
        SwapProviderStandIn.pairs["BTC:bitcoin/ETH:ethereum"] = SwapProviderStandIn.Pair(BigDecimal(7), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))
        // The order's deposit address is used both in the stored swap row and as the wallet's
        // outgoing target, which is how the screen ties the send to the swap.
        val deposit = runBlocking { koin.get<QuickexApi>().createOrder(InstrumentRequest("BTC", "bitcoin"), InstrumentRequest("ETH", "ethereum"), "1", "0xme") }.depositAddress
        // The swap row starts in status "waiting", sending "1" and expecting "6".
        koin.get<AppDatabase>().swapProviderTransactionsDao().insert(
            SwapProviderTransaction(1, "out", deposit, "waiting", "QUICKEX", "bitcoin", "bitcoin", "1", deposit, "ethereum", "ethereum", "6", "0xme", null, null, null)
        )
        // kitWallet is kept so that the loop below can move its block height.
        val kitWallet = bitcoinWallet().apply { records.value = listOf(ChainKitStandIn.Record("out", deposit, BigDecimal.ONE.negate(), 10)) }
        open()
        waitFor("-1 BTC")
        compose.onNodeWithText("-1 BTC").performClick()
        // The detail view first shows "Completed" for the mined send.
        waitFor("Completed")
        var height = 11
        // Each poll raises lastBlockHeight by one, starting from 11, until the screen shows
        // "Pending" because the provider's order is still being processed.
        compose.waitUntil(5_000) {
            kitWallet.lastBlockHeight.value = height++
            compose.onAllNodesWithText("Pending", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun emptyListAndTheDeniedPromoStaysHidden() {
        // A wallet with no records gives the empty state, with the AML promo and its "Allow"
        // button shown beside it.
        bitcoinWallet()
        val nav = open()
        waitFor("Allow")
        waitFor("No transactions yet")
        compose.onNodeWithText("Allow").performClick()
        // Unpaid, "Allow" navigates to aboutPremiumFragment instead of turning the check on.
        compose.runOnIdle { assertTrue(nav.currentDestination?.id == R.id.aboutPremiumFragment) }
        compose.runOnUiThread { nav.popBackStack() }
        waitFor("Allow")
        // Denying through the amlPromoDeny tag hides the promo and sets amlPromoDismissed;
        // navigating to the screen again checks that the choice persists.
        compose.onNodeWithTag("amlPromoDeny").performClick()
        compose.onNodeWithText("Allow").assertDoesNotExist()
        assertTrue(koin.get<LocalStorageManager>().amlPromoDismissed)
        compose.runOnUiThread { nav.navigate(R.id.transactionsFragment) }
        waitFor("No transactions yet")
        compose.onNodeWithText("Allow").assertDoesNotExist()
    }

    @Test
    fun filterNarrowsByTypeCoinAndContactAndResetClearsIt() {
        bitcoinWallet().records.value = listOf(
            ChainKitStandIn.Record("in", "bc1alice", BigDecimal.ONE, 10),
            ChainKitStandIn.Record("out", "bc1other", BigDecimal("-0.5"), 11),
        )
        // Contacts are read from contacts.json in the activity's files directory. Alice owns the
        // incoming sender's Bitcoin address, and Bob has only an Ethereum address.
        File(compose.activity.filesDir, "contacts.json").writeText(
            """[{"uid":"a","name":"Alice","addresses":[{"blockchainUid":"bitcoin","address":"bc1alice"}]},
               {"uid":"b","name":"Bob","addresses":[{"blockchainUid":"ethereum","address":"0xbob"}]}]"""
        )
        open()
        waitFor("+1 BTC")
        // shown checks for text without failing. filter opens the filter sheet, taps each label in
        // order after waiting for it, then closes the sheet.
        fun shown(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        fun filter(vararg taps: String) {
            compose.onNodeWithContentDescription("Filters").performClick()
            taps.forEach { waitFor(it); compose.onNodeWithText(it).performClick() }
            compose.onNodeWithContentDescription("Close").performClick()
        }

        // "Outgoing" hides the incoming +1 and keeps the -0.5 send; Reset then brings both back.
        filter("Type", "Outgoing")
        compose.waitUntil(5_000) { !shown("+1 BTC") }
        assertTrue(shown("-0.5 BTC"))
        filter("Reset")
        waitFor("+1 BTC")
        assertTrue(shown("-0.5 BTC"))

        // Narrowing to Bitcoin and then Alice leaves only the record from her address.
        filter("Coin", "Bitcoin", "Contacts", "Alice")
        compose.waitUntil(5_000) { !shown("-0.5 BTC") }
        assertTrue(shown("+1 BTC"))
        compose.onNodeWithContentDescription("Filters").performClick()
        compose.onNodeWithText("Contacts").performClick()
        waitFor("Alice")
        // Bob is not offered, since he has no address on the chosen Bitcoin coin.
        assertTrue(!shown("Bob"))
        // "All contacts" drops the contact filter; removing the Blockchain chip as well lets the
        // outgoing record show again.
        compose.onNodeWithText("All contacts").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Remove Blockchain").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Remove Blockchain").performClick()
        compose.onNodeWithContentDescription("Close").performClick()
        waitFor("-0.5 BTC")
    }
}
