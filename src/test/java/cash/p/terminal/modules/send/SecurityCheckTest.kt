/*
 * Opens the security check screen for an Ethereum wallet and address 0xc1, which ChainNodeStandIn
 * marks as a contract and AmlServerStandIn scores 0.9. Unpaid, both checks show Not available, and
 * tapping the contract check leads to aboutPremiumFragment. After pay() and enabling
 * PremiumSetting.ADDRESS_CONTRACT_CHECK, the same screen must report Very high risk, Smart
 * contract detected and AML risk detected.
 */
package cash.p.terminal.modules.send

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.pay
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.AmlServerStandIn
import cash.p.terminal.stubs.ChainNodeStandIn
import cash.p.terminal.wallet.entities.Coin
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import io.taldano.core.entities.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val nav: NavController
        get() = compose.navController

    @Test
    fun unpaidRunsNothingAndOpensAboutPremiumPaidDetectsTheContract() {
        ChainNodeStandIn.install()
        AmlServerStandIn.install()
        ChainNodeStandIn.put("0xc1", ChainNodeStandIn.Account.CONTRACT)
        AmlServerStandIn.setScore("0xc1", 0.9)
        val account = seedAccount()
        val wallet = Wallet(Token(Coin("ethereum", "Ethereum", "ETH", 2, null, null, null), BlockchainType.Ethereum, "native", "", 18), account)
        // A lambda, so the same navigation runs before and after paying; each call pushes a new
        // screen built from the current state.
        val open = { compose.runOnUiThread { nav.navigate(MainGraphDirections.actionGlobalToSecurityCheck(SecurityCheckFragment.SecurityCheckInput(wallet, "0xc1"))) } }

        open()
        // Exactly two Not available labels are expected while unpaid.
        compose.onAllNodesWithText("Not available").fetchSemanticsNodes().let { assertEquals(2, it.size) }
        compose.onNodeWithText("Smart contract check").performClick()
        compose.waitForIdle()
        assertEquals(R.id.aboutPremiumFragment, nav.currentDestination?.id)

        pay()
        // Paying and enabling the setting both happen before the second open, so the new screen
        // sees them.
        GlobalContext.get().get<PremiumSettings>().set(PremiumSetting.ADDRESS_CONTRACT_CHECK, true)
        open()
        // The results arrive asynchronously, so each is polled for up to 5 seconds.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Very high risk").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Smart contract detected").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("AML risk detected").assertExists()
    }
}
