/*
 * Shows the release notes as a full screen rather than a popup, so the bar has a back button that
 * pops this entry. Each community button opens its URL from the view model's state through an
 * ACTION_VIEW intent.
 */
package cash.p.terminal.modules.releasenotes

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.compose.koinViewModel

class ReleaseNotesFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val uiState = koinViewModel<ReleaseNotesViewModel>().uiState
        ReleaseNotesScreen(
            false,
            uiState,
            { navController.popBackStack() },
            { open(uiState.twitterUrl) },
            { open(uiState.telegramUrl) },
            { open(uiState.redditUrl) }
        )
    }

    private fun open(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
