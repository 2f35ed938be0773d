package cash.p.terminal.modules.manageaccount.safetyrules

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah

class SafetyRulesFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = SafetyRulesFragmentArgs.fromBundle(requireArguments()).input
        Column {
            AppBar(
                title = stringResource(R.string.safety_rules_title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            body_leah(text = input.mode.name)
        }
    }
}
