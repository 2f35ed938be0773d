package cash.p.terminal.feature.miniapp.ui.connect

import androidx.annotation.StringRes

/**
 * The connect wizard: its step ([route]), the wallets to choose from, the chosen account's missing
 * tokens (null while checking), the captcha and the finish.
 */
data class ConnectMiniAppUiState(
    val isLoading: Boolean = true,
    val walletViewItems: List<WalletViewItem> = emptyList(),
    val selectedAccountId: String? = null,
    val route: ConnectMiniAppRoute = ConnectMiniAppRoute.Tokens,
    val hasWallets: Boolean = false,
    val missingTokenNames: List<String>? = null,
    val isAddingTokens: Boolean = false,
    val timeLeft: Int = 0,
    val captchaInput: String = "",
    @StringRes val inputError: Int? = null,
    val showNetworkError: Boolean = false,
    val isFinalizing: Boolean = false,
    val isFinalizeError: Boolean = false,
    val finishState: FinishState = FinishState.Loading,
)
