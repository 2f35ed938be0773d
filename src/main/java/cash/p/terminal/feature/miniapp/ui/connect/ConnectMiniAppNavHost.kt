/*
 * Hosts the connect wizard's screens and keeps the nested navigation in step with
 * ConnectMiniAppViewModel. The view model decides the route, and this composable navigates
 * whenever uiState.route changes. Each destination reads the current uiState and wires its
 * callbacks to the view model or to the outer navController, which closes the wizard or opens
 * wallet creation and restore. Because each navigation pops the whole nested graph, only the
 * current step stays on the nested back stack.
 */
package cash.p.terminal.feature.miniapp.ui.connect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import cash.p.terminal.R as AppR
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.rememberStepIndicatorState
import cash.p.terminal.feature.miniapp.ui.connect.screens.CaptchaStepScreen
import cash.p.terminal.feature.miniapp.ui.connect.screens.CreateWalletStepScreen
import cash.p.terminal.feature.miniapp.ui.connect.screens.FinishStepScreen
import cash.p.terminal.feature.miniapp.ui.connect.screens.TokenCheckingScreen
import cash.p.terminal.feature.miniapp.ui.connect.screens.TokenMissingScreen
import cash.p.terminal.feature.miniapp.ui.connect.screens.WalletSelectionScreen
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton

/**
 * The connect wizard's steps in [composeNavController], which follows the view model's route;
 * [navController] is the main graph's (back, create and restore wallet).
 */
@Composable
fun ConnectMiniAppNavHost(
    viewModel: ConnectMiniAppViewModel,
    navController: NavController,
    composeNavController: NavHostController,
    openMiniApp: () -> Unit,
) {
    val uiState = viewModel.uiState
    // Keyed on the route, so the effect runs once at start and again on each route change.
    LaunchedEffect(uiState.route) {
        // Routes are compared by class. At start the destination is already Tokens, which is both
        // the start destination and the default route, so no navigation happens.
        if (composeNavController.currentDestination?.hasRoute(uiState.route::class) != true) {
            composeNavController.navigate(uiState.route) {
                // Popping the graph inclusively leaves only the new step, so back navigation never
                // returns to an earlier step.
                popUpTo(composeNavController.graph.id) { inclusive = true }
            }
        }
    }
    // Closing leaves the whole wizard by popping the outer graph. The trailing Unit drops
    // popBackStack's Boolean, so the lambda fits the () -> Unit callbacks.
    val close = { navController.popBackStack(); Unit }
    Column {
        AppBar(title = stringResource(R.string.connect_mini_app_title), navigationIcon = { HsBackButton(onClick = close) })
        NavHost(composeNavController, startDestination = ConnectMiniAppRoute.Tokens, modifier = Modifier.fillMaxSize()) {
            composable<ConnectMiniAppRoute.CreateWallet> {
                // Back and close both receive close on this screen.
                CreateWalletStepScreen(
                    uiState.isLoading, uiState.hasWallets,
                    { navController.navigate(AppR.id.createAccountFragment) },
                    { navController.navigate(AppR.id.restoreAccountFragment) },
                    close, close,
                    rememberStepIndicatorState(1)
                )
            }
            composable<ConnectMiniAppRoute.Wallets> {
                WalletSelectionScreen(
                    uiState.isLoading, uiState.walletViewItems, uiState.selectedAccountId,
                    viewModel::onSelectWallet, viewModel::onWalletChosen,
                    rememberStepIndicatorState(1)
                )
            }
            composable<ConnectMiniAppRoute.Tokens> {
                val missing = uiState.missingTokenNames
                // null means the view model is still checking the chosen account's tokens; a list
                // switches to the missing-tokens screen.
                if (missing == null) {
                    TokenCheckingScreen(rememberStepIndicatorState(1))
                } else {
                    TokenMissingScreen(
                        allTokensText = ConnectMiniAppViewModel.requiredTokens().joinToString(", ") { it.first },
                        missingTokenNames = missing,
                        isAddingTokens = uiState.isAddingTokens,
                        onAddClick = viewModel::onAddTokens,
                        stepIndicatorState = rememberStepIndicatorState(1)
                    )
                }
            }
            composable<ConnectMiniAppRoute.Captcha> {
                // The view model offers no captcha options, so selectedOption is null and
                // selecting one does nothing. inputError arrives as a string resource id and is
                // resolved to text here.
                CaptchaStepScreen(
                    selectedOption = null, timeLeft = uiState.timeLeft, input = uiState.captchaInput,
                    inputError = uiState.inputError?.let { stringResource(it) }, showNetworkError = uiState.showNetworkError,
                    isFinalizing = uiState.isFinalizing, isFinalizeError = uiState.isFinalizeError,
                    onSelectOption = {}, onInputChange = viewModel::onCaptchaInputChange,
                    onContinue = viewModel::onCaptchaContinue, onRetryFinalize = viewModel::onRetryFinalize,
                    stepState = rememberStepIndicatorState(4), onRefresh = viewModel::onRefreshCaptcha
                )
            }
            // Try again sends the view model back to a fresh captcha, while close leaves the
            // wizard.
            composable<ConnectMiniAppRoute.Finish> {
                FinishStepScreen(uiState.finishState, openMiniApp, viewModel::onTryAgain, close, rememberStepIndicatorState(5))
            }
        }
    }
}
