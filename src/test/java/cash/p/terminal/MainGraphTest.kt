package cash.p.terminal

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.modules.balance.token.TokenBalanceFragmentArgs
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentArgs
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentDirections
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesFragmentArgs
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.modules.send.SendConfirmationFragment
import cash.p.terminal.modules.send.SendFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragmentArgs
import cash.p.terminal.modules.walletconnect.AccountTypeNotSupportedDialog
import cash.p.terminal.modules.walletconnect.session.WCSessionModule
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The main graph's global actions, taken from the running MainActivity's NavController. */
@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    private lateinit var host: NavHostFragment
    private lateinit var nav: NavController

    private val account = Account("a1", "Main Wallet", AccountType.Mnemonic(listOf("w"), ""), AccountOrigin.Created, 0)
    private val wallet = Wallet(
        Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Unsupported("bitcoin"), "native", "", 8),
        account
    )

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        nav = host.navController
    }

    @Test
    fun globalActionsOpenTheirScreensWithTheirInputAndBackPops() {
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
            val texts = open(directions)
            assertEquals(destination, nav.currentDestination?.id)
            assertTrue("$shown in $texts", shown in texts)
            // the screens' back button pops; a dialog has none
            if (!clickBack()) nav.popBackStack()
            ShadowLooper.idleMainLooper()
            assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        }

        open(MainGraphDirections.actionGlobalToSecurityCheck(SecurityCheckFragment.SecurityCheckInput(wallet)))
        assertEquals(wallet, SecurityCheckFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.wallet)
        open(MainGraphDirections.actionToTokenBalance(wallet))
        assertEquals(wallet, TokenBalanceFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).wallet)
    }

    @Test
    fun recoveryPhraseLeadsToSafetyRules() {
        open(MainGraphDirections.actionGlobalToRecoveryPhraseFragment(RecoveryPhraseFragment.Input(account)))
        assertEquals(account, RecoveryPhraseFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.account)

        val texts = open(RecoveryPhraseFragmentDirections.actionToSafetyRules(SafetyRulesModule.Input(SafetyRulesModule.SafetyRulesMode.COPY)))
        assertEquals(R.id.safetyRulesFragment, nav.currentDestination?.id)
        assertEquals(SafetyRulesModule.SafetyRulesMode.COPY, SafetyRulesFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.mode)
        assertTrue("Safety Rules" in texts)
    }

    @Test
    fun wcSessionWithoutInputShowsNoConnection() {
        val texts = open(MainGraphDirections.actionGlobalToWcSessionFragment(null))
        assertTrue("No connection" in texts)
        assertTrue("WalletConnect" in texts)
    }

    private fun open(directions: NavDirections): List<String> {
        nav.navigate(directions)
        ShadowLooper.idleMainLooper()
        val texts = mutableListOf<String>()
        collect(host.childFragmentManager.fragments.last().requireView(), texts)
        return texts
    }

    private fun clickBack(): Boolean {
        val nodes = mutableListOf<SemanticsNode>()
        nodes(host.childFragmentManager.fragments.last().requireView(), nodes, merged = true)
        val back = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        back?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
        return back != null
    }

    private fun collect(view: View, texts: MutableList<String>) {
        val nodes = mutableListOf<SemanticsNode>()
        nodes(view, nodes)
        nodes.forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text } }
    }

    private fun nodes(view: View, nodes: MutableList<SemanticsNode>, merged: Boolean = false) {
        when (view) {
            is ViewRootForTest -> nodes(view.semanticsOwner.run { if (merged) rootSemanticsNode else unmergedRootSemanticsNode }, nodes)
            is ViewGroup -> (0 until view.childCount).forEach { nodes(view.getChildAt(it), nodes, merged) }
        }
    }

    private fun nodes(node: SemanticsNode, nodes: MutableList<SemanticsNode>) {
        nodes += node
        node.children.forEach { nodes(it, nodes) }
    }
}
