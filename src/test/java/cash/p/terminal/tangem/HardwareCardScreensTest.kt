package cash.p.terminal.tangem

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.modules.resettofactorysettings.ResetToFactorySettingsFragment
import cash.p.terminal.syrinia.ui.accesscode.AddAccessCodeDialog
import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.tangem.ui.resetBackupDialog.ResetBackupDialog
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import com.syrinia.CardStandIn
import com.syrinia.common.card.Card
import com.syrinia.common.card.EllipticCurve
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The card screens of the main graph, with cards presented through the card stand-in. */
@RunWith(RobolectricTestRunner::class)
class HardwareCardScreensTest {

    /**
     * Starts MainActivity for each test. Its navController is the one that every navigation and
     * destination check below uses.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val nav: NavController
        get() = compose.navController

    /**
     * Looked up from Koin each time it is read, not held in a field.
     */
    private val manager: TangemSdkManager get() = get(TangemSdkManager::class.java)

    @After
    fun tearDown() = CardStandIn.reset()

    /**
     * Navigation has to run on the UI thread. Waiting for idle lets the new destination compose
     * before the next click looks for its text.
     */
    private fun open(id: Int, args: Bundle? = null) {
        compose.runOnUiThread { nav.navigate(id, args) }
        compose.waitForIdle()
    }

    /**
     * Clicks the node whose text is exactly this string, then waits so the screen settles before
     * the next step.
     */
    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    /** The result that the screen above gave the main screen, taken once. */
    private fun result(): Parcelable? = nav.getBackStackEntry(R.id.mainFragment).savedStateHandle.remove("navigation_result")

    @Test
    fun factoryResetResetsTheCardThenItsBackupThenDeletesTheAccount() {
        AndroidKeyStoreStandIn.install()
        val accounts = get<IAccountManager>(IAccountManager::class.java)
        // The account's card, with one Ed25519 wallet. The card on the next line is its backup,
        // also with one wallet.
        val card = CardStandIn.card("AB01000000000001").apply { createWallet(EllipticCurve.Ed25519) }
        val backup = CardStandIn.card("AB01000000000002").apply { createWallet(EllipticCurve.Ed25519) }
        // Marks the card's backup as active, so the factory reset also has to clear the backup
        // card's wallets.
        card.backupStatus = Card.BackupStatus(Card.BackupRawStatus.Active, 1)
        val account = Account("card-1", "Card", AccountType.HardwareCard(card.cardId), AccountOrigin.Created, 0)
        accounts.save(account)
        val input = Bundle().apply { putParcelable("input", ResetToFactorySettingsFragment.Input(account)) }

        // no card presented: the account stays, the HUD tells
        open(R.id.resetToFactorySettingsFragment, input)
        // The first Reset only shows the two confirmations, so the screen stays on the reset
        // destination.
        click("Reset")
        assertEquals(R.id.resetToFactorySettingsFragment, nav.currentDestination?.id)
        click("I understand that the reset deletes the wallets on the card")
        click("I understand that without a backup I lose access to the funds")
        click("Reset")
        // No card has been tapped, so the reset fails with this toast and the account is kept.
        assertEquals("Unknown error", ShadowToast.getTextOfLatestToast())
        assertNotNull(accounts.account(account.id))

        // Presents both cards, the account's card first and then its backup, for the next Reset.
        CardStandIn.tap(card, backup)
        click("Reset")
        // Moves the paused Compose clock on by 1500 ms so that time-based work after the reset
        // finishes before the checks.
        compose.mainClock.advanceTimeBy(1500)
        compose.waitForIdle()
        assertTrue(card.wallets.isEmpty() && backup.wallets.isEmpty())
        assertNull(accounts.account(account.id))
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // Result(true) is what the reset screen hands back to the main fragment. result() also
        // removes it.
        assertEquals(ResetToFactorySettingsFragment.Result(true), result())
    }

    @Test
    fun resetBackupConfirmGivesTheResultCancelNone() {
        // Confirming closes the dialog back to the main fragment with Result(true).
        open(R.id.resetBackupDialog)
        click("Reset")
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(ResetBackupDialog.Result(true), result())

        open(R.id.resetBackupDialog)
        click("Cancel")
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // Cancelling sets no result. The earlier result() removed the confirm result, so a null
        // here comes only from the cancel.
        assertNull(result())
    }

    @Test
    fun accessCodeMustHaveFourCharactersAndMatchItsRepeat() {
        open(R.id.addAccessCodeDialog)
        // Two digits and Continue give fewer than 4 characters, so the length error shows and the
        // entry step stays.
        listOf("1", "2", "Continue").forEach(::click)
        compose.onNodeWithText("The access code must have at least 4 characters").assertExists()
        // Adding 3 and 4 makes 1234, which moves on to the repeat step.
        listOf("3", "4", "Continue").forEach(::click)
        compose.onNodeWithText("Repeat access code").assertExists()
        // Repeating 1235 against 1234 shows the mismatch error.
        listOf("1", "2", "3", "5", "Continue").forEach(::click)
        compose.onNodeWithText("The access codes do not match").assertExists()
        // The repeat starts empty again after the mismatch, so typing 1234 matches and the dialog
        // returns Result("1234").
        listOf("1", "2", "3", "4", "Continue").forEach(::click)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals(AddAccessCodeDialog.Result("1234"), result())
    }

    @Test
    fun accessCodeRecoverySavedDisabledClearsTheCardsFlag() {
        // The card is tapped and scanned first, so the manager holds it when the recovery dialog
        // opens.
        val card = CardStandIn.card("AB01000000000001")
        CardStandIn.tap(card)
        runBlocking { manager.scanCard() }
        open(R.id.accessCodeRecoveryDialog)
        click("Disabled")
        // A second tap, because Save writes the setting to the card.
        CardStandIn.tap(card)
        click("Save")
        // Choosing Disabled ends as isUserCodeRecoveryAllowed false on the card itself.
        assertFalse(card.userSettings.isUserCodeRecoveryAllowed)
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    @Test
    fun finalScreenWritesTheBackupToTheOriginCardThenEachBackupCard() {
        // Only the origin card has a wallet. The backup receives a copy of it during the flow.
        val card = CardStandIn.card("AB01000000000001").apply { createWallet(EllipticCurve.Ed25519) }
        val backup = CardStandIn.card("AB01000000000002")
        CardStandIn.tap(card, backup)
        // Reads the origin card and adds the backup, so the onboarding screen opens with both
        // cards known.
        runBlocking { manager.readPrimaryCard(); manager.addBackupCard() }

        open(R.id.hardwareWalletOnboardingFragment)
        compose.onNodeWithText("Origin card").assertExists()
        // Card id AB01000000000001 shows with its first 12 characters masked, leaving only 0001.
        compose.onNodeWithText("Scan the card ************0001 to write the backup").assertExists()
        // Each write needs its own card tapped just before Scan card: first the origin, then the
        // backup.
        CardStandIn.tap(card)
        click("Scan card")
        compose.onNodeWithText("Backup card").assertExists()
        compose.onNodeWithText("Scan the card ************0002 to write the backup").assertExists()
        CardStandIn.tap(backup)
        click("Scan card")
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        // The backup's single wallet must carry the same public key as the origin's wallet.
        assertTrue(backup.wallets.single().publicKey.contentEquals(card.wallets.single().publicKey))
        assertTrue(card.backupStatus.isActive && backup.backupStatus.isActive)
    }
}
