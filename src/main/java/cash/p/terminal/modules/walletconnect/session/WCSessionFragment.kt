/*
 * Shows a WalletConnect session screen with a back button. It reads an optional
 * WCSessionModule.Input from the "input" argument and prints its topic, or a no-connection message
 * when no input was passed.
 */
package cash.p.terminal.modules.walletconnect.session

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah

class WCSessionFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // A missing bundle or entry gives null instead of throwing, and the body text then falls
        // back to the no-connection string.
        val input = arguments?.let { BundleCompat.getParcelable(it, "input", WCSessionModule.Input::class.java) }
        Column {
            AppBar(
                title = stringResource(R.string.WalletConnect_Title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input?.topic ?: stringResource(R.string.WalletConnect_NoConnection))
        }
    }
}
