/*
 * Drives MainActivity's main navigation graph through its generated global actions. Each case
 * navigates on the UI thread and waits for idle. It then checks three things: the NavController's
 * current destination, a text the screen renders from its input, and that backing out lands on
 * mainFragment again. Further checks read the arguments back from the back stack entry through the
 * generated Args classes, so the input put into a Directions object is shown to be the one the
 * destination receives.
 */
package cash.p.terminal

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import cash.p.terminal.modules.balance.token.TokenBalanceFragmentArgs
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentArgs
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentDirections
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesFragmentArgs
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragmentArgs
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main graph's global actions, taken from the running MainActivity's NavController. */
@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    /**
     * Launches MainActivity before each test; the graph under test is the one that activity hosts.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Looked up on each access through the navController extension rather than cached.
     */
    private val nav: NavController
        get() = compose.navController

    private val account = Account("a1", "Main Wallet", AccountType.Mnemonic(listOf("w"), ""), AccountOrigin.Created, 0)
    /**
     * A Bitcoin token with 8 decimals on an Unsupported blockchain type, owned by account; its
     * code BTC and name Bitcoin are the texts the send and balance screens are expected to show.
     */
    private val wallet = Wallet(
        Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Unsupported("bitcoin"), "native", "", 8),
        account
    )

    @Test
    fun globalActionsOpenTheirScreensWithTheirInputAndBackPops() {
        // Each triple is an action, the destination id it must reach, and one text that proves the
        // screen drew its input, such as the account name or the WalletConnect topic.
        val cases = listOf(
            Triple(MainGraphDirections.actionGlobalToSecurityCheck(SecurityCheckFragment.SecurityCheckInput(wallet)), R.id.securityCheckFragment, "BTC"),
            Triple(MainGraphDirections.actionGlobalToSendFragment(SendFragment.Input(wallet)), R.id.sendFragment, "BTC"),
            Triple(MainGraphDirections.actionGlobalToSendConfirmationFragment(SendConfirmationFragment.Type.Bitcoin, R.id.sendFragment), R.id.sendConfirmationFragment, "Bitcoin"),
            Triple(MainGraphDirections.actionToTokenBalance(wallet), R.id.tokenBalanceFragment, "Bitcoin"),
            Triple(MainGraphDirections.actionGlobalToRecoveryPhraseFragment(RecoveryPhraseFragment.Input(account)), R.id.recoveryPhraseFragment, "Main Wallet"),
            Triple(MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account), R.id.backupRecoveryPhraseDialog, "Main Wallet"),
            Triple(MainGraphDirections.actionGlobalToWcSessionFragment(WCSessionModule.Input("topic-1")), R.id.wcSessionFragment, "topic-1"),
            Triple(MainGraphDirections.actionGlobalToAccountTypeNotSupportedDialog(AccountTypeNotSupportedDialog.Input(account)), R.id.accountTypeNotSupportedDialog, "Main Wallet"),
        )
        cases.forEach { (directions, destination, shown) ->
            open(directions)
            assertEquals(destination, nav.currentDestination?.id)
            compose.onNodeWithText(shown).assertExists()
            // the screens' back button pops; a dialog has none
            if (nav.currentDestination?.navigatorName == "dialog") {
                compose.runOnUiThread { nav.popBackStack() }
            } else {
                compose.onNodeWithContentDescription("Back").performClick()
            }
            compose.waitForIdle()
            // Checked after every case, so each global action is taken from mainFragment, and a
            // failed pop stops the loop at that case.
            assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        }

        // Back on mainFragment, the inputs are read back from the current entry's bundle; the
        // token balance screen is pushed on top of the security check with no pop between them.
        open(MainGraphDirections.actionGlobalToSecurityCheck(SecurityCheckFragment.SecurityCheckInput(wallet)))
        assertEquals(wallet, SecurityCheckFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.wallet)
        open(MainGraphDirections.actionToTokenBalance(wallet))
        assertEquals(wallet, TokenBalanceFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).wallet)
    }

    @Test
    fun recoveryPhraseLeadsToSafetyRules() {
        open(MainGraphDirections.actionGlobalToRecoveryPhraseFragment(RecoveryPhraseFragment.Input(account)))
        assertEquals(account, RecoveryPhraseFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.account)

        // A local action of RecoveryPhraseFragment, usable only while that fragment is the current
        // destination, which the previous open makes it.
        open(RecoveryPhraseFragmentDirections.actionToSafetyRules(SafetyRulesModule.Input(SafetyRulesModule.SafetyRulesMode.COPY)))
        assertEquals(R.id.safetyRulesFragment, nav.currentDestination?.id)
        assertEquals(SafetyRulesModule.SafetyRulesMode.COPY, SafetyRulesFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.mode)
        compose.onNodeWithText("Safety Rules").assertExists()
    }

    @Test
    fun wcSessionWithoutInputShowsNoConnection() {
        // The action accepts a null input; the screen then shows its title and the no-connection
        // text instead of a session.
        open(MainGraphDirections.actionGlobalToWcSessionFragment(null))
        compose.onNodeWithText("WalletConnect").assertExists()
        compose.onNodeWithText("No connection").assertExists()
    }

    /**
     * NavController calls go on the UI thread; waitForIdle lets the fragment transaction and the
     * first composition finish before the caller asserts.
     */
    private fun open(directions: NavDirections) {
        compose.runOnUiThread { nav.navigate(directions) }
        compose.waitForIdle()
    }
}
