/*
 * Shows the mini app screen with state read from a Koin-provided view model and wires its three
 * buttons: scan opens the QR scanner, store opens an external link through an ACTION_VIEW intent,
 * and back pops the navigation stack. The connection status is refreshed each time the fragment
 * resumes.
 */
package cash.p.terminal.feature.miniapp.ui.miniapp

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.navigation.openQrScanner
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.HudHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiniAppFragment : BaseComposeFragment() {

    private val viewModel by viewModel<MiniAppViewModel>()

    @Composable
    override fun GetContent(navController: NavController) {
        val context = LocalContext.current

        MiniAppScreen(
            uiState = viewModel.uiState,
            onScanQrClick = {
                navController.openQrScanner(
                    context.getString(R.string.mini_app_connection),
                    true,
                    true,
                    { _ ->
                        lifecycleScope.launch {
                            // Waits 100 ms before showing the invalid QR code error, and shows it
                            // only if the fragment still has a view at that point.
                            delay(100)
                            view?.let {
                                HudHelper.showErrorMessage(
                                    it,
                                    R.string.invalid_qr_code
                                )
                            }
                        }
                    },
                )
            },
            onOpenStoreClick = {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/example_bot?start=mobile"),
                    )
                )
            },
            onBackClick = {
                navController.popBackStack()
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the connection each time the screen comes back to the foreground, such as on
        // return from the scanner or from the external link, so the screen's state can reflect
        // changes made while it was hidden.
        viewModel.updateConnectionStatus()
    }
}
