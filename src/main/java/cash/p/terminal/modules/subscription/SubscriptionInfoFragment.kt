/*
 * Hosts the subscription info Compose screen in a fragment and connects its analytics, activate
 * and back callbacks to an external link and to navigation.
 */
package cash.p.terminal.modules.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.navigation.slideFromBottom
import cash.p.terminal.ui_compose.BaseComposeFragment

class SubscriptionInfoFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val uriHandler = LocalUriHandler.current
        // Activating pops this screen before opening the activation destination, so going back
        // from activation skips the info screen.
        SubscriptionInfoScreen(
            onOpenAnalytics = {
                uriHandler.openUri(AppConfigProvider.analyticsLink)
            },
            onActivate = {
                navController.popBackStack()
                navController.slideFromBottom(R.id.activateSubscription)
            },
            onBack = {
                navController.popBackStack()
            }
        )
    }
}
