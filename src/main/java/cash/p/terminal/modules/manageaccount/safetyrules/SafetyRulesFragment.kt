package cash.p.terminal.modules.manageaccount.safetyrules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HsCheckbox
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.subhead2_leah
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

class SafetyRulesFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val input = SafetyRulesFragmentArgs.fromBundle(requireArguments()).input
        val viewModel = koinViewModel<SafetyRulesViewModel> { parametersOf(input.mode) }
        // uiState is Compose state, so reading it here recomposes the screen on every toggle.
        val uiState = viewModel.uiState
        Column {
            AppBar(
                title = stringResource(R.string.safety_rules_title),
                navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
            )
            InfoText(text = stringResource(R.string.safety_rules_points_to_agree))
            // Each term row toggles its term by id. Tapping the row sends the opposite of the
            // term's checked value, and the checkbox sends the value it reports.
            CellUniversalLawrenceSection(uiState.terms, showFrame = true) { term ->
                RowUniversal(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = { viewModel.onCheckboxToggle(term.id, !term.checked) }
                ) {
                    HsCheckbox(checked = term.checked, onCheckedChange = { viewModel.onCheckboxToggle(term.id, it) })
                    Spacer(Modifier.width(16.dp))
                    // term.title is a string resource id.
                    subhead2_leah(text = stringResource(term.title))
                }
            }
            VSpacer(24.dp)
            // On a tap, the agreement is saved before the result is set and the screen is popped.
            ButtonPrimaryYellow(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                title = stringResource(R.string.Button_IAgree),
                onClick = {
                    viewModel.onAgree()
                    navController.setNavigationResultX(SafetyRulesModule.Result(true))
                    navController.popBackStack()
                },
                enabled = uiState.agreeEnabled
            )
        }
    }
}
