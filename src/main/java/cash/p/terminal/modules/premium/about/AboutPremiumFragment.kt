/*
 * Hosts the about-premium screen in the navigation graph, connecting AboutPremiumScreen's
 * callbacks to AboutPremiumViewModel, the back stack and the system URI handler.
 */
package cash.p.terminal.modules.premium.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.slideFromBottom
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.compose.viewmodel.koinViewModel

class AboutPremiumFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val viewModel = koinViewModel<AboutPremiumViewModel>()
        val uriHandler = LocalUriHandler.current
        // Close pops this fragment, and the have-premium button slides in the activation
        // destination from the bottom. The purchase link opens outside the app through
        // LocalUriHandler.
        AboutPremiumScreen(
            uiState = viewModel.uiState,
            messages = viewModel.messages,
            onCloseClick = { navController.popBackStack() },
            onTryForFreeClick = viewModel::activateTrial,
            onUrlClick = { uriHandler.openUri(it) },
            onActivateClick = { navController.slideFromBottom(R.id.activateSubscription) }
        )
    }
}
