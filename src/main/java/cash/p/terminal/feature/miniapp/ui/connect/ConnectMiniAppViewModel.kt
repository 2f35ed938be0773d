/*
 * Drives the connect wizard as a small state machine over uiState.route: wallet choice
 * (CreateWallet or Wallets), then Tokens, Captcha and Finish. Changes to the account list reach
 * checkWalletStatus through WalletStatusCollector. Choosing a wallet checks the required tokens
 * and, on request, enables the missing ones. A complete token set loads a captcha and starts a
 * one-second countdown, and a verified code leads to submit, which derives the EVM address from
 * the account's seed and stores the result. Any JwtExpiredException jumps to Finish with
 * JwtExpired, and missing deeplink input ends in Finish with Error(null).
 */
package cash.p.terminal.feature.miniapp.ui.connect

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.data.api.PCashWalletRequestDto
import cash.p.terminal.feature.miniapp.data.repository.JwtExpiredException
import cash.p.terminal.feature.miniapp.domain.storage.IUniqueCodeStorage
import cash.p.terminal.feature.miniapp.domain.usecase.CaptchaUseCase
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.premium.domain.usecase.SeedToEvmAddressUseCase
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Connects a wallet account to the mini app whose link ([ConnectMiniAppDeeplinkInput]: token and
 * endpoint) opened the wizard: choose an account that can hold the mini app's tokens (or create
 * one), enable the tokens it lacks, pass the captcha, and submit the account's EVM address.
 */
class ConnectMiniAppViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountManager: IAccountManager,
    private val walletManager: IWalletManager,
    val checkPremiumUseCase: CheckPremiumUseCase,
    val uniqueCodeStorage: IUniqueCodeStorage,
    private val captchaUseCase: CaptchaUseCase,
    private val seedToEvmAddressUseCase: SeedToEvmAddressUseCase,
) : ViewModel() {

    /**
     * Read once from the saved state; when it is null, every captcha or submit step ends in Finish
     * with Error(null).
     */
    private val input: ConnectMiniAppDeeplinkInput? = savedStateHandle["input"]
    /**
     * Holds the running countdown. It is cancelled before a new captcha loads, before a new timer
     * starts and on finish, so two loops never decrement timeLeft together.
     */
    private var timerJob: Job? = null

    var uiState by mutableStateOf(ConnectMiniAppUiState())

    init {
        viewModelScope.launch { accountManager.accountsFlow.collect(WalletStatusCollector(this@ConnectMiniAppViewModel)) }
    }

    /** Lists the accounts that can hold the mini app's tokens, or asks for one; only before a wallet is chosen. */
    suspend fun checkWalletStatus() {
        val route = uiState.route
        // Runs only while loading or while still on a wallet-choice route, so account changes
        // after a wallet has been chosen do not pull the wizard back.
        if (!uiState.isLoading && route != ConnectMiniAppRoute.CreateWallet && route != ConnectMiniAppRoute.Wallets) return
        val accounts = accountManager.accounts
        // Only mnemonic accounts count, because submit needs the seed words to derive the address.
        val eligible = accounts.filter { it.type is AccountType.Mnemonic }
        if (eligible.isEmpty()) {
            // hasWallets tells apart having no accounts at all from having accounts that are all
            // non-mnemonic; the create screen picks its description by this flag.
            uiState = uiState.copy(
                isLoading = false, walletViewItems = emptyList(), selectedAccountId = null,
                hasWallets = accounts.isNotEmpty(), route = ConnectMiniAppRoute.CreateWallet
            )
        } else {
            uiState = uiState.copy(route = ConnectMiniAppRoute.Wallets)
            // The route is set to Wallets before CheckWalletsMultiple is invoked with the eligible
            // accounts and this view model.
            CheckWalletsMultiple(eligible, this)()
        }
    }

    fun onSelectWallet(accountId: String) {
        uiState = uiState.copy(selectedAccountId = accountId)
    }

    fun onWalletChosen() {
        // Resetting missingTokenNames to null shows the checking screen until checkTokens decides.
        uiState = uiState.copy(route = ConnectMiniAppRoute.Tokens, missingTokenNames = null)
        viewModelScope.launch { checkTokens() }
    }

    fun onAddTokens() {
        val account = selectedAccount() ?: return
        uiState = uiState.copy(isAddingTokens = true)
        viewModelScope.launch {
            // Enables only the tokens that are still missing, then runs checkTokens again; once
            // nothing is missing, that call moves on to the captcha.
            walletManager.enable(account, missingTokens(account).map { it.second })
            uiState = uiState.copy(isAddingTokens = false)
            checkTokens()
        }
    }

    fun onRefreshCaptcha() {
        viewModelScope.launch { loadCaptcha() }
    }

    fun onCaptchaInputChange(code: String) {
        uiState = uiState.copy(captchaInput = code, inputError = null)
    }

    fun onCaptchaContinue() {
        // Without deeplink input the wizard ends in Error(null) instead of calling the server.
        val input = input ?: return finish(FinishState.Error(null))
        // An expired countdown is reported locally, without a request. loadCaptcha sets timeLeft
        // to 0 while it fetches, so Continue during a reload also shows the expired error.
        if (uiState.timeLeft == 0) {
            uiState = uiState.copy(inputError = R.string.connect_mini_app_captcha_error_expired)
            return
        }
        viewModelScope.launch {
            captchaUseCase.verifyCaptcha(input.jwt, input.endpoint, uiState.captchaInput)
                .onSuccess { response ->
                    if (response.verified) {
                        submit()
                    } else {
                        // The reason "expired" maps to the expired message; any other refusal,
                        // including a null reason, maps to the wrong-code message.
                        val error = if (response.isExpired) R.string.connect_mini_app_captcha_error_expired else R.string.connect_mini_app_captcha_error_wrong_code
                        uiState = uiState.copy(inputError = error)
                    }
                }
                .onFailure { onFailure(it) { uiState = uiState.copy(showNetworkError = true) } }
        }
    }

    fun onRetryFinalize() {
        // Resubmits the same account without requesting a new captcha.
        viewModelScope.launch { submit() }
    }

    fun onTryAgain() {
        // Returns from Finish to a fresh captcha and resets finishState to Loading.
        uiState = uiState.copy(route = ConnectMiniAppRoute.Captcha, finishState = FinishState.Loading)
        viewModelScope.launch { loadCaptcha() }
    }

    private suspend fun checkTokens() {
        // If the selected account cannot be resolved, nothing changes and the checking screen
        // stays.
        val account = selectedAccount() ?: return
        val missing = missingTokens(account)
        if (missing.isEmpty()) {
            uiState = uiState.copy(route = ConnectMiniAppRoute.Captcha)
            loadCaptcha()
        } else {
            uiState = uiState.copy(missingTokenNames = missing.map { it.first })
        }
    }

    private suspend fun missingTokens(account: Account): List<Pair<String, Token>> {
        val enabled = walletManager.enabledTokenQueryIds(account)
        // A token counts as missing when its tokenQueryId is not among the account's enabled ones;
        // when all three are enabled, the list is empty.
        return requiredTokens().filter { it.second.tokenQueryId !in enabled }
    }

    private suspend fun loadCaptcha() {
        val input = input ?: return finish(FinishState.Error(null))
        timerJob?.cancel()
        // Clears the previous code, error and network flag and zeroes the timer before the
        // request, so stale input never meets a new captcha.
        uiState = uiState.copy(captchaInput = "", inputError = null, showNetworkError = false, timeLeft = 0)
        captchaUseCase.getCaptcha(input.jwt, input.endpoint)
            .onSuccess { startTimer(it.expiresIn) }
            .onFailure { onFailure(it) { uiState = uiState.copy(showNetworkError = true) } }
    }

    private fun startTimer(seconds: Int) {
        // Negative lifetimes become 0, so no countdown runs. With expiresIn 90, the screen starts
        // at 1:30 and the loop ends at 0 about 90 seconds later.
        uiState = uiState.copy(timeLeft = seconds.coerceAtLeast(0))
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The condition re-reads uiState on each pass, so a write to timeLeft from elsewhere
            // changes when the loop stops.
            while (uiState.timeLeft > 0) {
                delay(1000)
                uiState = uiState.copy(timeLeft = uiState.timeLeft - 1)
            }
        }
    }

    private suspend fun submit() {
        val input = input ?: return finish(FinishState.Error(null))
        val account = selectedAccount() ?: return
        // Non-mnemonic accounts return silently, because only seed words and a passphrase give the
        // address.
        val type = account.type as? AccountType.Mnemonic ?: return
        // Set after the early returns, so none of them leaves the spinner showing.
        uiState = uiState.copy(isFinalizing = true, isFinalizeError = false)
        val address = seedToEvmAddressUseCase(type.words, type.passphrase)
        captchaUseCase.submitPCashWallet(input.jwt, input.endpoint, PCashWalletRequestDto(address))
            .onSuccess { response ->
                uniqueCodeStorage.connectedAccountId = account.id
                // These values are stored only after the server has accepted the address, together
                // with the unique code it returned.
                uniqueCodeStorage.connectedEndpoint = input.endpoint
                uniqueCodeStorage.connectedEvmAddress = address
                uniqueCodeStorage.uniqueCode = response.uniqueCode
                uiState = uiState.copy(isFinalizing = false)
                finish(FinishState.Success)
            }
            .onFailure { onFailure(it) { uiState = uiState.copy(isFinalizing = false, isFinalizeError = true) } }
    }

    private inline fun onFailure(error: Throwable, otherwise: () -> Unit) {
        // A token rejection always ends the wizard; any other error goes to the caller's own
        // handler.
        if (error is JwtExpiredException) finish(FinishState.JwtExpired) else otherwise()
    }

    private fun finish(state: FinishState) {
        timerJob?.cancel()
        // Cancelling the timer here stops the countdown once the wizard reaches the finish screen.
        uiState = uiState.copy(route = ConnectMiniAppRoute.Finish, finishState = state)
    }

    /**
     * The account is looked up again on every call, so an account removed in the meantime gives
     * null and the action stops.
     */
    private fun selectedAccount(): Account? = uiState.selectedAccountId?.let { accountManager.account(it) }

    companion object {
        /** The tokens that the mini app reads, by the names that the wizard shows. */
        fun requiredTokens(): List<Pair<String, Token>> {
            // Builds a fresh list on each call. Each pair's first value is the display name, and
            // its second is the Token to enable.
            val pirate = Coin("piratecash", "PirateCash", "PIRATE", null, null, null, null)
            val cosanta = Coin("cosanta", "Cosanta", "COSA", null, null, null, null)
            return listOf(
                "Pirate JETTON" to Token(pirate, BlockchainType.Ton, "jetton", AppConfigProvider.pirateJettonAddress, 9),
                "Cosanta BNB" to Token(cosanta, BlockchainType.BinanceSmartChain, "eip20", AppConfigProvider.cosaBep20Contract, 18),
                "Pirate BNB" to Token(pirate, BlockchainType.BinanceSmartChain, "eip20", AppConfigProvider.pirateBep20Contract, 18),
            )
        }
    }
}
