/*
 * Hosts the staking screen and connects two Koin view models to it. StackingViewModel owns the
 * tabs and whether the calculator is open, and CalculatorViewModel owns the typed amount and the
 * income rows.
 */
package cash.p.terminal.featureStacking.ui.staking

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import cash.p.terminal.featureStacking.ui.calculatorScreen.CalculatorViewModel
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class StackingFragment : BaseComposeFragment() {
    private val stackingViewModel: StackingViewModel by viewModel()
    private val calculatorViewModel: CalculatorViewModel by viewModel()

    @Composable
    override fun GetContent(navController: NavController) {
        // A tab tap updates both view models, so the calculator recomputes for the newly selected
        // coin. The navigate and refresh callbacks are left empty.
        StackingScreen(
            uiState = stackingViewModel.uiState,
            calculatorUIState = calculatorViewModel.uiState,
            onSelectTab = {
                stackingViewModel.onSelectTab(it)
                calculatorViewModel.setStackingType(it)
            },
            onCalculatorClicked = { stackingViewModel.setCalculatorOpened(true) },
            onNavigate = { _, _ -> },
            onCalculatorValueChanged = calculatorViewModel::onValueChanged,
            onDoneClicked = { stackingViewModel.setCalculatorOpened(false) },
            onRefresh = { },
        )
    }
}
