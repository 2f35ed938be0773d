/*
 * Shows an app bar and a single status message that depends on one premium check. The check runs
 * once when the content enters composition. Its outcome is stored in remembered tri-state state,
 * and the message area switches on that state. The back arrow only pops the back stack.
 */
package cash.p.terminal.modules.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.subhead2_grey
import org.koin.compose.koinInject

/** Checks the active account's premium and tells whether it is already active. */
class ActivateSubscriptionFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val checkPremiumUseCase = koinInject<CheckPremiumUseCase>()
        // Null means the check has not finished yet. True or false is the isPremium result once
        // update() returns.
        var premium by remember { mutableStateOf<Boolean?>(null) }
        // Keyed on Unit, so the check runs once each time the content enters composition, not on
        // every recomposition. The use case comes from Koin.
        LaunchedEffect(Unit) { premium = checkPremiumUseCase.update().isPremium }
        Column {
            AppBar(title = stringResource(R.string.ActivateSubscription_Title), navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
            Column(Modifier.padding(16.dp)) {
                // Null shows the activating text, false shows the no-subscription error, and true
                // shows a title with a description.
                when (premium) {
                    true -> {
                        body_leah(text = stringResource(R.string.Activate_AlreadyActive_Title))
                        subhead2_grey(text = stringResource(R.string.Activate_AlreadyActive_Description))
                    }
                    false -> body_lucian(text = stringResource(R.string.ActivateSubscription_NoSubscriptionError))
                    null -> subhead2_grey(text = stringResource(R.string.Activate_Activating))
                }
            }
        }
    }
}
