/*
 * Binds AccessCodeRecoveryScreen to AccessCodeRecoveryViewModel in a bottom sheet. The two radio
 * rows call select with true or false, and Save calls save. The sheet leaves when the view model's
 * saved flag turns true.
 */
package cash.p.terminal.syrinia.ui.accesscoderecovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import cash.p.terminal.tangem.ui.accesscoderecovery.AccessCodeRecoveryViewModel
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.findNavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The card's access code recovery setting; closes once the card has saved the new one. */
class AccessCodeRecoveryDialog : BaseComposableBottomSheetFragment() {
    private val viewModel by viewModel<AccessCodeRecoveryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    val navController = findNavController()
                    // Reruns whenever saved changes. saved becomes true only on a successful
                    // write, so a failed save keeps the sheet open.
                    LaunchedEffect(viewModel.saved) {
                        if (viewModel.saved) navController.popBackStack()
                    }
                    // Reading enabled and isChanged here recomposes the screen on each select.
                    AccessCodeRecoveryScreen(
                        viewModel.enabled,
                        viewModel.isChanged,
                        { viewModel.select(true) },
                        { viewModel.select(false) },
                        viewModel::save
                    )
                }
            }
        }
}
