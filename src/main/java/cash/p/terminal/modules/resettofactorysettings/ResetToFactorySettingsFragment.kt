/*
 * Hosts the hardware wallet card reset screen, wiring a Koin view model to a Compose screen. The
 * Parcelable input account is read from the back stack entry and handed to the view model. Effects
 * then react to the view model: an unknown error shows a HUD message, closeScreen pops the screen
 * after one second, a reset primary card posts a true Result back, and success deletes the
 * account. The reset itself starts from the screen through resetCards.
 */
package cash.p.terminal.modules.resettofactorysettings

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.tangem.ui.HardwareWalletError
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.HudHelper
import cash.p.terminal.wallet.Account
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetToFactorySettingsFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val inputArguments =
            navController.currentBackStackEntry?.arguments?.let {
                // Android 13 added the typed getParcelable overload; older versions use the
                // deprecated untyped call, where the safe cast yields null for a missing or
                // differently typed value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("input", Input::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("input") as? Input
                }
            }

        val viewModel by viewModel<ResetToFactorySettingsViewModel>()
        // Without input setAccount is not called; with input it runs again on every recomposition.
        inputArguments?.let {
            viewModel.setAccount(it.account)
        }
        val view = LocalView.current

        // Keyed on Unit, so the collector starts once and lives as long as the composition; only
        // UnknownError produces visible feedback.
        LaunchedEffect(Unit) {
            viewModel.errorEvents.collect { error ->
                when (error) {
                    is HardwareWalletError.WalletsNotCreated -> {
                    }
                    is HardwareWalletError.ErrorInBackupCard -> {

                    }
                    is HardwareWalletError.AttestationFailed -> {
                    }
                    is HardwareWalletError.CardNotActivated -> {

                    }
                    is HardwareWalletError.UnknownError -> {
                        HudHelper.showErrorMessage(contenView = view, resId = R.string.unknown_error)
                    }

                    is HardwareWalletError.NeedFactoryReset -> {
                    }
                }
            }
        }

        LaunchedEffect(viewModel.closeScreen) {
            if (viewModel.closeScreen) {
                delay(1000)
                navController.popBackStack()
            }
        }

        val primaryCardWasReset = viewModel.uiState.value.primaryCardWasReset
        // Keyed on the flag, so the result is posted once when it becomes true rather than on
        // every recomposition.
        LaunchedEffect(primaryCardWasReset) {
            if (viewModel.uiState.value.primaryCardWasReset) {
                navController.setNavigationResultX(Result(true))
            }
        }

        val success = viewModel.uiState.value.success
        // Same keying as above, so deleteAccount runs once per change of success to true.
        LaunchedEffect(success){
            if (viewModel.uiState.value.success) {
                viewModel.deleteAccount()
            }
        }

        val uiState = viewModel.uiState.value
        ResetToFactorySettingsScreen(
            uiState = uiState,
            navController = navController,
            onResetCards = viewModel::resetCards
        )
    }

    @Parcelize
    data class Input(val account: Account) : Parcelable

    @Parcelize
    data class Result(val success: Boolean) : Parcelable
}
