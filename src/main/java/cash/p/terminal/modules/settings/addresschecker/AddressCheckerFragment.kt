/*
 * Shows the address checker Compose screen and wires its two callbacks to navigation. The check
 * action slides the address check destination in from the right, and back pops the stack through
 * navigateUp.
 */
package cash.p.terminal.modules.settings.addresschecker

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.slideFromRight
import cash.p.terminal.ui_compose.BaseComposeFragment

class AddressCheckerFragment : BaseComposeFragment() {
    @Composable
    override fun GetContent(navController: NavController) {
        AddressCheckerScreen(
            onCheckAddressClick = {
                navController.slideFromRight(R.id.addressCheckFragment)
            },
            onBack = {
                navController.navigateUp()
            }
        )
    }
}
