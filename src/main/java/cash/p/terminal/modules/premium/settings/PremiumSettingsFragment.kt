package cash.p.terminal.modules.premium.settings

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment

class PremiumSettingsFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // All content and inner navigation come from PremiumSettingsNavHost, using this
        // navController.
        PremiumSettingsNavHost(navController)
    }

}
