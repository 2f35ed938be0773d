/*
 * Binds AddAccessCodeScreen to AddAccessCodeViewModel inside a bottom sheet. Every edit, digit,
 * delete and Continue tap goes to the view model, which holds the typed code and the two-pass
 * check. The sheet only watches the view model's state for a confirmed code, then answers and
 * closes.
 */
package cash.p.terminal.syrinia.ui.accesscode

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.tangem.ui.accesscode.AddAccessCodeViewModel
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.findNavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks for a new access code twice; the matching code goes to the previous entry as [Result]. */
class AddAccessCodeDialog : BaseComposableBottomSheetFragment() {
    private val viewModel by viewModel<AddAccessCodeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ComposeAppTheme {
                    val navController = findNavController()
                    val clipboard = LocalClipboardManager.current
                    val state = viewModel.uiState
                    // Keyed on confirmedCode, this effect reruns only when that value changes. The
                    // result is sent and the sheet closed once per confirmed code, and a null
                    // value does nothing.
                    LaunchedEffect(state.confirmedCode) {
                        state.confirmedCode?.let {
                            navController.setNavigationResultX(Result(it))
                            navController.popBackStack()
                        }
                    }
                    // Paste goes through onValueChange, so clipboard text replaces the whole code
                    // and clears any error, just as typing does. With no clipboard text nothing
                    // changes.
                    AddAccessCodeScreen(
                        state = state,
                        onValueChange = viewModel::onValueChange,
                        onDismiss = { navController.popBackStack() },
                        onPasteClick = { clipboard.getText()?.text?.let(viewModel::onValueChange) },
                        onNumpadClick = viewModel::onNumpadClick,
                        onNumpadDeleteClick = viewModel::onNumpadDeleteClick,
                        onContinueClick = viewModel::onContinueClick,
                    )
                }
            }
        }

    @Parcelize
    data class Result(val accessCode: String) : Parcelable
}
