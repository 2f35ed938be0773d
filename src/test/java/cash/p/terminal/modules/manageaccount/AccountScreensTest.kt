/*
 * Checks the account-related screens by navigating the running MainActivity's NavController
 * directly. The two open() overloads navigate on the UI thread and then wait for idle. Assertions
 * read the current destination, the clipboard, results returned through getNavigationResultX and,
 * on View-based screens, the texts gathered by shownTexts. Tests that reach a server call
 * AddressCheckServerStandIn.install() or SupportServerStandIn.install() before opening the screen.
 * The rule creates a new activity for each test, so navigation begins at mainFragment.
 */
package cash.p.terminal.modules.manageaccount

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import cash.p.terminal.MainGraphDirections
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.manageaccount.generalprivatekey.GeneralPrivateKeyFragment
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragment
import cash.p.terminal.modules.manageaccount.recoveryphrase.RecoveryPhraseFragmentArgs
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesFragmentArgs
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.navigation.getNavigationResultX
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.databinding.ViewHolderMarkdownImageBinding
import cash.p.terminal.modules.markdown.localreader.MarkdownLocalFragment
import cash.p.terminal.stubs.AddressCheckServerStandIn
import cash.p.terminal.stubs.SupportServerStandIn
import io.taldano.core.ui.dialogs.ChecklistConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screens, opened through the running MainActivity's graph. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use goes through the compose rule's navController extension.
     */
    private val nav: NavController
        get() = compose.navController

    /**
     * Null when nothing has been copied; otherwise the text of the clip's first item.
     */
    private val clipboard: String?
        get() = (compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun privateKeyShowsTitleAndKeyAndCopiesIt() {
        // The Input goes into the bundle under the key "input".
        open(R.id.generalPrivateKeyFragment, bundleOf("input" to GeneralPrivateKeyFragment.Input("5Kb8kLf9", "Private Key")))
        compose.onNodeWithText("Private Key").assertExists()
        compose.onNodeWithText("Copy").performClick()
        assertEquals("5Kb8kLf9", clipboard)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        // Back on the key screen leads straight to mainFragment.
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    @Test
    fun recoveryPhraseShowsOnTapAndCopiesOnlyAfterTheRulesAreAgreed() {
        val account = Account("a1", "Main Wallet", AccountType.Mnemonic(listOf("apple", "river", "stone"), "secret"), AccountOrigin.Created, 0)
        open(MainGraphDirections.actionGlobalToRecoveryPhraseFragment(RecoveryPhraseFragment.Input(account)))
        // The phrase stays hidden until "Tap to show the phrase" is clicked.
        compose.onNodeWithText("apple river stone").assertDoesNotExist()
        compose.onNodeWithText("Tap to show the phrase").performClick()
        compose.onNodeWithText("apple river stone").assertExists()
        compose.onNodeWithText("secret").assertExists()

        // The first Copy opens the safety rules instead of copying. Leaving them with Back returns
        // to the phrase and the clipboard stays empty.
        compose.onNodeWithText("Copy").performClick()
        assertEquals(R.id.safetyRulesFragment, nav.currentDestination?.id)
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForIdle()
        assertEquals(R.id.recoveryPhraseFragment, nav.currentDestination?.id)
        assertNull(clipboard)

        // Once every rule is ticked and agreed, the screen comes back to the phrase. The copied
        // text is the words joined by single spaces.
        compose.onNodeWithText("Copy").performClick()
        tickAllRules()
        compose.onNodeWithText("I Agree").performClick()
        compose.waitForIdle()
        assertEquals(R.id.recoveryPhraseFragment, nav.currentDestination?.id)
        assertEquals("apple river stone", clipboard)
    }

    @Test
    fun safetyRulesAgreeWaitsForEveryTickAndIsRemembered() {
        // The same bundle is used for both opens, so the second open sees the state left by the
        // first agreement.
        val rules = SafetyRulesFragmentArgs(SafetyRulesModule.Input(SafetyRulesModule.SafetyRulesMode.COPY)).toBundle()
        open(R.id.safetyRulesFragment, rules)
        compose.onNodeWithText("I Agree").assertIsNotEnabled()
        compose.onNodeWithText("Anyone who has this phrase can take all the funds of this wallet.").performClick()
        compose.onNodeWithText("The copied phrase stays in the clipboard, where other apps can read it.").performClick()
        // Two ticks out of three still leave I Agree disabled.
        compose.onNodeWithText("I Agree").assertIsNotEnabled()
        compose.onNodeWithText("Never share the phrase, and never paste it into a website.").performClick()
        compose.onNodeWithText("I Agree").assertIsEnabled().performClick()
        compose.waitForIdle()
        // Agreeing hands back Result(true) through the nav controller.
        assertEquals(SafetyRulesModule.Result(true), nav.getNavigationResultX<SafetyRulesModule.Result>())

        // agreed once: the rules open ticked
        open(R.id.safetyRulesFragment, rules)
        compose.onNodeWithText("I Agree").assertIsEnabled()
    }

    @Test
    fun backupReminderOpensThePhraseOrWaits() {
        val account = Account("a2", "Savings", AccountType.Mnemonic(listOf("apple"), ""), AccountOrigin.Created, 0)
        open(MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account))
        // Later closes the dialog back to mainFragment.
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)

        open(MainGraphDirections.actionGlobalToBackupRecoveryPhraseDialog(account))
        // Manual Backup moves to recoveryPhraseFragment and carries the same account in its
        // arguments.
        compose.onNodeWithText("Manual Backup").performClick()
        compose.waitForIdle()
        assertEquals(R.id.recoveryPhraseFragment, nav.currentDestination?.id)
        // The arguments are read back from the current back stack entry through the fragment's
        // Safe Args class.
        assertEquals(account, RecoveryPhraseFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).input.account)
    }

    @Test
    fun duplicateWalletInfoShowsTheInfoAndCloses() {
        open(R.id.duplicateWalletInfoDialog)
        compose.onNodeWithText("Duplicate Wallet").assertExists()
        // Only the start of the body text is matched, through substring.
        compose.onNodeWithText("A duplicate is a new wallet", substring = true).assertExists()
        compose.onNodeWithContentDescription("Close").performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    @Test
    fun checklistConfirmsOnlyWhenAllAreTickedAndCloseHandsBackNothing() {
        val input = bundleOf("input" to ChecklistConfirmationDialog.ChecklistConfirmationInput("Create?", listOf("First", "Second"), "Create wallet"))
        // the first frame, before its effects have recomposed the sheet
        compose.mainClock.autoAdvance = false
        open(R.id.checklistConfirmationDialog, input)
        compose.onNodeWithText("Create wallet").assertIsNotEnabled()
        // Automatic frame advance is turned back on so the clicks that follow settle.
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("First").performClick()
        compose.onNodeWithText("Create wallet").assertIsNotEnabled()
        compose.onNodeWithText("Second").performClick()
        compose.onNodeWithText("Create wallet").assertIsEnabled().performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // Confirming with both items ticked returns to mainFragment with Result(true).
        assertEquals(ChecklistConfirmationDialog.Result(true), nav.getNavigationResultX<ChecklistConfirmationDialog.Result>())

        open(R.id.checklistConfirmationDialog, input)
        compose.onNodeWithContentDescription("Close").performClick()
        compose.waitForIdle()
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // Close on a fresh dialog returns to mainFragment, and the result read afterwards is null.
        assertNull(nav.getNavigationResultX<ChecklistConfirmationDialog.Result>())
    }

    @Test
    fun addressCheckerRejectsInvalidAddressesAndReportsEachCheck() {
        AddressCheckServerStandIn.install()
        open(R.id.addressCheckerFragment)
        // Check Address on addressCheckerFragment leads on to addressCheckFragment.
        compose.onNodeWithText("Check Address").performClick()
        compose.waitForIdle()
        assertEquals(R.id.addressCheckFragment, nav.currentDestination?.id)

        compose.onNode(hasSetTextAction()).performTextInput("0x12345")
        // "Check Address" appears on more than one node, and the last of them is clicked.
        compose.onAllNodesWithText("Check Address").onLast().performClick()
        compose.onNodeWithText("Invalid address").assertExists()

        // flagged by one check, clear by three, and one check that the service does not serve
        compose.onNode(hasSetTextAction()).performTextReplacement("0x5a11c7105000000000000000000000000000f1a6")
        compose.onAllNodesWithText("Check Address").onLast().performClick()
        // The counts are read only after no "Checking" text remains.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Checking").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("Detected").assertCountEquals(1)
        compose.onAllNodesWithText("Clear").assertCountEquals(3)
        compose.onAllNodesWithText("Not available").assertCountEquals(1)
        // The invalid-address error from the earlier input is gone once a valid address is
        // checked.
        compose.onNodeWithText("Invalid address").assertDoesNotExist()
    }

    @Test
    fun personalSupportIsRefusedThenRequestedRememberedAndRenewed() {
        SupportServerStandIn.install()
        open(R.id.personalSupportFragment)
        // The input "ab" must end in a "Request failed" message.
        compose.onNode(hasSetTextAction()).performTextInput("ab")
        compose.onNodeWithText("Request").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Request failed", substring = true).fetchSemanticsNodes().isNotEmpty() }

        compose.onNode(hasSetTextAction()).performTextReplacement("@wallet_user")
        compose.onNodeWithText("Request").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Requested", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // SupportServerStandIn records the submitted name as its last request.
        assertEquals("@wallet_user", SupportServerStandIn.requests.last())

        // the next visit remembers the request
        compose.onNodeWithContentDescription("Back").performClick()
        open(R.id.personalSupportFragment)
        // The started activity's data must be the support chat link; Robolectric's shadow records
        // the intent instead of starting anything.
        compose.onNodeWithText("Open Telegram").performClick()
        assertEquals(AppConfigProvider.supportChatLink, shadowOf(compose.activity).nextStartedActivity.dataString)
        // New Request shows the text field again.
        compose.onNodeWithText("New Request").performClick()
        compose.onNode(hasSetTextAction()).assertExists()
    }

    @Test
    fun markdownReaderShowsTheAssetsBlocksOrNotFound() {
        // The Input names the document's path, here markdown/guide.md.
        open(R.id.markdownLocalFragment, bundleOf("input" to MarkdownLocalFragment.Input("markdown/guide.md")))
        assertEquals(
            listOf("Wallet Guide", "Recovery Phrase", "The recovery phrase is the only way to restore a wallet.", "Never share it with anyone.",
                "•", "Write it down on paper", "•", "Keep it offline", "A phrase written on paper"),
            shownTexts()
        )
        // The placeholder is found by id and its parent bound as a markdown image row. The
        // placeholder shows while the image view stays gone.
        val image = ViewHolderMarkdownImageBinding.bind(compose.activity.findViewById<View>(R.id.placeholder).parent as View)
        assertEquals(View.VISIBLE, image.placeholder.visibility)
        assertEquals(View.GONE, image.image.visibility)

        // A path with no document leaves only the not-found text.
        open(R.id.markdownLocalFragment, bundleOf("input" to MarkdownLocalFragment.Input("markdown/missing.md")))
        assertEquals(listOf("The document was not found."), shownTexts())
    }

    @Test
    fun releaseNotesShowTheRunningVersionsNotesOrNotFound() {
        open(R.id.releaseNotesFragment)
        // Only the first four texts are compared: the version title, the heading, a bullet and its
        // item.
        assertEquals(listOf("Version 0.52.2", "What is new", "•", "Recipient check before sending"), shownTexts().take(4))
        // The Telegram entry is scrolled into view first, and its intent must carry
        // appTelegramLink.
        compose.onNodeWithText("Telegram").performScrollTo().performClick()
        assertEquals(AppConfigProvider.appTelegramLink, shadowOf(compose.activity).nextStartedActivity.dataString)

        compose.onNodeWithContentDescription("Back").performClick()
        // Changing the package's versionName through the shadow package manager makes the reopened
        // screen show not-found. The notes therefore follow the running version name.
        shadowOf(compose.activity.packageManager).getInternalMutablePackageInfo(compose.activity.packageName).versionName = "9.9.9"
        open(R.id.releaseNotesFragment)
        compose.onNodeWithText("The document was not found.").assertExists()
    }

    /** The texts of the visible text views of the current screen, in order. */
    private fun shownTexts(): List<String> {
        // The walk starts at the view of the fragment the nav host currently shows.
        val root = (compose.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // Depth-first in child order: views that are not shown add nothing, each TextView (buttons
        // included) adds its non-empty text, and ViewGroups add their children's texts.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(root)
    }

    /**
     * Ticks the three rules in the same order as the safety rules test.
     */
    private fun tickAllRules() = listOf(
        "Anyone who has this phrase can take all the funds of this wallet.",
        "The copied phrase stays in the clipboard, where other apps can read it.",
        "Never share the phrase, and never paste it into a website."
    ).forEach { compose.onNodeWithText(it).performClick() }

    /**
     * Both overloads wait for idle, so the new screen has composed before any assertion.
     */
    private fun open(directions: NavDirections) {
        compose.runOnUiThread { nav.navigate(directions) }
        compose.waitForIdle()
    }

    private fun open(id: Int, args: android.os.Bundle? = null) {
        compose.runOnUiThread { nav.navigate(id, args) }
        compose.waitForIdle()
    }
}
