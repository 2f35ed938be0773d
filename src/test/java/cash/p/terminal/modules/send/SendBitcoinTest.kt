/*
 * Opens the send screen for a paid account's Bitcoin wallet holding 1.5 BTC. The address field
 * must be focused on open. Tapping the balance must hide it and set
 * LocalStorageManager.balanceHidden. The toggle must run the AML check on bc1risky, which
 * AmlServerStandIn scores 0.9, and clear the warning when turned off.
 */
package cash.p.terminal.modules.send

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.pay
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.AmlServerStandIn
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SendBitcoinTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun addressTakesFocusBalanceHidesAndTheBaseCheckRunsAndClears() {
        AmlServerStandIn.install()
        AmlServerStandIn.setScore("bc1risky", 0.9)
        val koin = GlobalContext.get()
        val account = seedAccount()
        pay()
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), account)
        // The balance is set on the ChainKitStandIn wallet keyed by the account id and this
        // wallet's tokenQueryId.
        koin.get<ChainKitStandIn>().wallet(account.id, wallet.token.tokenQueryId).balance.value = BigDecimal("1.5")
        val nav = compose.navController
        compose.runOnUiThread { nav.navigate(MainGraphDirections.actionGlobalToSendFragment(SendFragment.Input(wallet))) }

        // Polls for up to 2 seconds for the node tagged address to hold focus.
        compose.waitUntil(2_000) { compose.onAllNodes(hasTestTag("address") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1.5 BTC").performClick()
        compose.onNodeWithText("*****").assertExists()
        assertTrue(koin.get<LocalStorageManager>().balanceHidden)

        compose.onNodeWithTag("address").performTextInput("bc1risky")
        // onNode requires exactly one toggleable node. The first click turns the check on; the
        // second turns it off, and the warning must vanish without any wait.
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("AML risk detected").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("AML risk detected").assertDoesNotExist()
    }
}
