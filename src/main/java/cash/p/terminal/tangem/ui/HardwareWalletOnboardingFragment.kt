/*
 * Binds FinalScreen to HardwareWalletOnboardingViewModel. Write taps go to onWriteDataClicked, and
 * the view model's uiState, read as Compose state, drives both the screen and the exit.
 */
package cash.p.terminal.tangem.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import cash.p.terminal.tangem.ui.onboarding.FinalScreen
import cash.p.terminal.ui_compose.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Hosts the onboarding's final step; the flow ends (pops) once the last backup card is written. */
class HardwareWalletOnboardingFragment : BaseComposeFragment() {
    private val viewModel by viewModel<HardwareWalletOnboardingViewModel>()

    @Composable
    override fun GetContent(navController: NavController) {
        val uiState = viewModel.uiState
        // Keyed on backupFinished, the pop runs once when the flag turns true. A false value does
        // nothing.
        LaunchedEffect(uiState.backupFinished) {
            if (uiState.backupFinished) navController.popBackStack()
        }
        FinalScreen(uiState = uiState, onWriteDataClicked = viewModel::onWriteDataClicked)
    }
}
