/*
 * Shows the app's name centered on an otherwise empty screen.
 */
package cash.p.terminal.modules.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment

/** The start destination of the main graph. */
class MainFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // Fills the whole screen and centers its single child.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = stringResource(R.string.app_name))
        }
    }
}
