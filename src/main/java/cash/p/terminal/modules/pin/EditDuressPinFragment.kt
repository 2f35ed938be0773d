/*
 * Shows the PIN-setting screen for the duress PIN type, with this screen's own title and
 * description.
 */
package cash.p.terminal.modules.pin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.modules.pin.ui.PinSet
import cash.p.terminal.ui_compose.BaseComposeFragment

class EditDuressPinFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        PinSet(
            title = stringResource(R.string.EditDuressPin_Title),
            description = stringResource(R.string.EditDuressPin_Description),
            pinType = PinType.DURESS,
            onCancel = { navController.popBackStack() },
            onFinish = { navController.popBackStack() }
        )
    }
}
