/*
 * Hosts the personal support screen in a fragment by passing the fragment's NavController to the
 * PersonalSupportScreen composable.
 */
package cash.p.terminal.modules.settings.support

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import cash.p.terminal.ui_compose.BaseComposeFragment

class PersonalSupportFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        PersonalSupportScreen(navController)
    }

}
