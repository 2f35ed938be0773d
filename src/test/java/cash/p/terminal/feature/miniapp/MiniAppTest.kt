/*
 * Runs the mini-app screen and the connect-wallet wizard inside MainActivity, and also drives the
 * wizard's ConnectMiniAppViewModel directly. Both work against MiniAppServerStandIn, which issues
 * a captcha code per JWT and records the submitted address; tests can make it fail submits or set
 * the codes' lifetime. UI tests navigate on the UI thread and wait for texts. Model tests build
 * the view model by hand and poll its uiState. waitFor idles the main looper between polls so that
 * posted work can run.
 */
package cash.p.terminal.feature.miniapp

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.assert
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.feature.miniapp.domain.storage.IUniqueCodeStorage
import cash.p.terminal.feature.miniapp.ui.connect.CheckWalletsMultiple
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppDeeplinkInput
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppFragmentArgs
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppRoute
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppViewModel
import cash.p.terminal.feature.miniapp.ui.connect.FinishState
import cash.p.terminal.modules.main.MainActivity
import cash.p.terminal.modules.pin.navController
import cash.p.terminal.premium.TEST_ADDRESS
import cash.p.terminal.premium.creditBep20
import cash.p.terminal.premium.domain.usecase.PremiumType
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.stubs.MiniAppServerStandIn
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountOrigin
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IWalletManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The mini-app screen and the connect wizard through the app's wiring, over the mini-app stand-in. */
@RunWith(RobolectricTestRunner::class)
class MiniAppTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val storage get() = koin.get<IUniqueCodeStorage>()
    private val nav: NavController
        get() = compose.navController
    /**
     * A token valid for another hour: jwt takes an expiry in epoch seconds, here now plus 3600.
     */
    private val liveJwt = MiniAppServerStandIn.jwt(System.currentTimeMillis() / 1000 + 3600)

    /**
     * lifetimeSeconds and failSubmit are shared settings that tests change, so each test starts
     * from 300 seconds and working submits.
     */
    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        MiniAppServerStandIn.install()
        MiniAppServerStandIn.lifetimeSeconds = 300
        MiniAppServerStandIn.failSubmit = false
    }

    /**
     * Takes the next activity start the application recorded, so each call consumes one intent.
     */
    private fun lastViewIntent(): Intent = shadowOf(compose.activity.application).nextStartedActivity

    /**
     * Waits until any node carries the text; unlike onNodeWithText, it allows several matches and
     * keeps polling.
     */
    private fun show(text: String) = waitFor { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun openWizard(jwt: String) = compose.runOnUiThread {
        nav.navigate(R.id.connectMiniAppFragment, ConnectMiniAppFragmentArgs(ConnectMiniAppDeeplinkInput(jwt, AppConfigProvider.miniAppUrl)).toBundle())
    }

    /**
     * The view model built outside the UI, with the deep-link input under the key input and six
     * dependencies from Koin.
     */
    private fun viewModel(jwt: String) = ConnectMiniAppViewModel(
        SavedStateHandle(mapOf("input" to ConnectMiniAppDeeplinkInput(jwt, AppConfigProvider.miniAppUrl))),
        koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get()
    )

    /**
     * Polls the condition, running pending main-looper work and sleeping 10 ms between tries;
     * after TIMEOUT it fails with timed out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun miniAppScreenShowsTheStoredConnectionOnResumeAndOpensTheStore() {
        compose.runOnUiThread { nav.navigate(R.id.miniAppFragment) }
        compose.onNodeWithText("No wallet connected").assertExists()
        storage.connectedAccountId = "acc1"
        storage.cachedBalance = "100"
        // Moving to STARTED and back to RESUMED gives the screen a resume, on which it is expected
        // to re-read the stored connection and balance.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("Wallet connected").assertExists()
        compose.onNodeWithText("100 PIRATE").assertExists()
        compose.onNodeWithText("Start earning").performClick()
        val intent = lastViewIntent()
        // Start earning opens the bot link with a VIEW intent.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://t.me/example_bot?start=mobile"), listOf(intent.action, intent.dataString))
    }

    @Test
    fun wizardWithTheTokensAndTheRightCodeConnectsAndOpensTheMiniApp() {
        val account = seedAccount()
        // The seeded account already has every required token, so Connect leads straight to the
        // code step.
        runBlocking { koin.get<IWalletManager>().enable(account, ConnectMiniAppViewModel.requiredTokens().map { it.second }) }
        openWizard(liveJwt)
        show("Wallet")
        compose.onNodeWithText("Connect").performClick()
        // Connect makes the server issue a code for this token, and the test reads it from there.
        waitFor { MiniAppServerStandIn.code(liveJwt) != null }
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("ab-12x9")
        // The expected AB12X shows the field raising letters to upper case and dropping the dash
        // and the trailing 9.
        field.assert(hasText("AB12X"))
        field.performTextClearance()
        field.performTextInput(MiniAppServerStandIn.code(liveJwt)!!)
        compose.onNodeWithText("Send").performClick()
        show("Open mini app")
        // A correct code stores the chosen account, the endpoint and the EVM address, and the
        // server receives the same address.
        assertEquals(listOf("acc1", AppConfigProvider.miniAppUrl, TEST_ADDRESS), listOf(storage.connectedAccountId, storage.connectedEndpoint, storage.connectedEvmAddress))
        assertEquals(TEST_ADDRESS, MiniAppServerStandIn.address(liveJwt))
        assertEquals(10, storage.uniqueCode!!.length)
        compose.onNodeWithText("Open mini app").performClick()
        compose.waitForIdle()
        // Opening the mini app pops back to mainFragment and starts a VIEW intent for the mini-app
        // link.
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertEquals("https://t.me/example_mini_app", lastViewIntent().dataString)
    }

    @Test
    fun noEligibleAccountAsksForOneAndACreatedAccountIsListed() {
        openWizard(liveJwt)
        // With no account, the wizard offers to create one; after Create, the new account Wallet 1
        // is listed on the wallet step.
        show("Create wallet")
        compose.onNodeWithText("Create wallet").performClick()
        show("Create")
        compose.onNodeWithText("Create").performClick()
        show("Wallet 1")
        compose.onNodeWithText("Step 1. Choose a wallet").assertExists()
    }

    /**
     * The rule under test: a stored id that is in the list wins; otherwise the first premium
     * account; otherwise the first account; an empty list selects nothing.
     */
    @Test
    fun selectionKeepsAListedStoredIdElseTheFirstPremiumElseTheFirst() = runBlocking {
        val premium = seedAccount()
        val other = Account("a0", "Other", AccountType.Mnemonic("legal winner thank year wave sausage worth useful legal winner thank yellow".split(" "), ""), AccountOrigin.Created, 0)
        val model = viewModel(liveJwt)
        suspend fun selected(stored: String?, accounts: List<Account>): String? {
            storage.connectedAccountId = stored
            CheckWalletsMultiple(accounts, model)()
            return model.uiState.selectedAccountId
        }
        // Before crediting, no account is premium, so a0, the first in the list, is chosen.
        assertEquals("a0", selected(null, listOf(other, premium)))
        creditBep20(PremiumType.PIRATE, 10_000)
        // After crediting 10 000 PIRATE, acc1 is premium: a blank or unknown stored id falls back
        // to it, while a listed stored a0 is kept.
        assertEquals(listOf("acc1", "acc1", "a0"), listOf(selected(" ", listOf(other, premium)), selected("gone", listOf(other, premium)), selected("a0", listOf(other, premium))))
        assertNull(selected("a0", emptyList()))
    }

    @Test
    fun addTokensEnablesTheMissingOnesThenTheCaptchaRejectsAWrongOrExpiredCode() {
        val account = seedAccount()
        val model = viewModel(liveJwt)
        waitFor { model.uiState.route == ConnectMiniAppRoute.Wallets && !model.uiState.isLoading }
        // Choosing the wallet without the required tokens reports three missing token names
        // instead of moving on.
        model.onWalletChosen()
        waitFor { model.uiState.missingTokenNames != null }
        assertEquals(listOf("Pirate JETTON", "Cosanta BNB", "Pirate BNB"), model.uiState.missingTokenNames)
        // Adding the tokens enables exactly the required set and opens the captcha with time left.
        model.onAddTokens()
        waitFor { model.uiState.route == ConnectMiniAppRoute.Captcha && model.uiState.timeLeft > 0 }
        val enabled = runBlocking { koin.get<IWalletManager>().enabledTokenQueryIds(account) }
        assertEquals(ConnectMiniAppViewModel.requiredTokens().map { it.second.tokenQueryId }.toSet(), enabled.toSet())

        val code = MiniAppServerStandIn.code(liveJwt)!!
        // Picks a five-character code that cannot equal the issued one.
        model.onCaptchaInputChange(if (code == "AB12X") "AB12Y" else "AB12X")
        model.onCaptchaContinue()
        waitFor { model.uiState.inputError != null }
        assertEquals(R.string.connect_mini_app_captcha_error_wrong_code, model.uiState.inputError)

        // With lifetime 0, the refreshed code is already expired when sent, and the refresh clears
        // the earlier error; the expired error is asserted with no waitFor after
        // onCaptchaContinue.
        MiniAppServerStandIn.lifetimeSeconds = 0
        model.onRefreshCaptcha()
        waitFor { MiniAppServerStandIn.code(liveJwt) != code && model.uiState.inputError == null }
        model.onCaptchaInputChange(MiniAppServerStandIn.code(liveJwt)!!)
        model.onCaptchaContinue()
        assertEquals(R.string.connect_mini_app_captcha_error_expired, model.uiState.inputError)
    }

    @Test
    fun aFailedSubmitIsRetriedAndAnExpiredLinkEndsTheWizard() {
        seedAccount()
        val model = viewModel(liveJwt)
        waitFor { model.uiState.selectedAccountId != null }
        runBlocking { koin.get<IWalletManager>().enable(koin.get<IAccountManager>().account("acc1")!!, ConnectMiniAppViewModel.requiredTokens().map { it.second }) }
        model.onWalletChosen()
        waitFor { model.uiState.timeLeft > 0 }
        // A failed submit shows the finalize error; retrying once submits work again reaches
        // Success.
        MiniAppServerStandIn.failSubmit = true
        model.onCaptchaInputChange(MiniAppServerStandIn.code(liveJwt)!!)
        model.onCaptchaContinue()
        waitFor { model.uiState.isFinalizeError }
        MiniAppServerStandIn.failSubmit = false
        model.onRetryFinalize()
        waitFor { model.uiState.finishState == FinishState.Success }

        // A token that expired a minute ago ends the wizard with JwtExpired once a wallet is
        // chosen.
        val expired = viewModel(MiniAppServerStandIn.jwt(System.currentTimeMillis() / 1000 - 60))
        waitFor { expired.uiState.selectedAccountId != null }
        expired.onWalletChosen()
        waitFor { expired.uiState.route == ConnectMiniAppRoute.Finish }
        assertEquals(FinishState.JwtExpired, expired.uiState.finishState)
    }
}

/**
 * The upper bound in milliseconds for each waitFor: 20 seconds.
 */
private const val TIMEOUT = 20_000L
