/*
 * Hosts the mini app connect screen as a Compose fragment whose view model comes from Koin. The
 * screen's content is handed to ConnectMiniAppNavHost, which gets both the fragment's
 * NavController and a separate in-screen Compose NavController. When the flow finishes, the host
 * calls back into openMiniApp, which leaves this screen and opens an external link.
 */
package cash.p.terminal.feature.miniapp.ui.connect

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectMiniAppFragment : BaseComposeFragment() {

    private val viewModel: ConnectMiniAppViewModel by viewModel()

    @Composable
    override fun GetContent(navController: NavController) {
        val composeNavController = rememberNavController()
        ConnectMiniAppNavHost(
            viewModel,
            navController,
            composeNavController,
            ::openMiniApp
        )
    }

    private fun openMiniApp() {
        // The context is taken before popping the back stack, so the later launch does not rely on
        // this fragment still being attached.
        val context = requireContext()
        findNavController().popBackStack()
        // The ACTION_VIEW intent with a fixed https URI is left to the system to resolve to a
        // browser or app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_mini_app"))
        context.startActivity(intent)
    }
}
