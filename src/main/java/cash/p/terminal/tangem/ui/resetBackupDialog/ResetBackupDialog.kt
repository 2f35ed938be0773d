/*
 * Shows a bottom sheet that asks the user to confirm a backup reset and reports the answer to the
 * previous screen as a navigation result. On confirm, Result(true) is set before the back stack is
 * popped, so the result is in place when the caller resumes. Cancel only pops, so no Result is
 * posted at all rather than Result(false).
 */
package cash.p.terminal.tangem.ui.resetBackupDialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview

import cash.p.terminal.navigation.setNavigationResultX
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.findNavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

import kotlinx.parcelize.Parcelize

class ResetBackupDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view lifecycle is destroyed ties it to the
            // fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                ComposeAppTheme {
                    val navController = findNavController()
                    val onConfirmClick: () -> Unit = {
                        navController.setNavigationResultX(Result(true))
                        navController.popBackStack()
                    }
                    val onCancelClick: () -> Unit = {
                        navController.popBackStack()
                    }

                    ResetBackupScreen(
                        onConfirmClick = onConfirmClick,
                        onCancelClick = onCancelClick,
                    )
                }
            }
        }
    }

    /**
     * Result is Parcelable so it can travel through the navigation result. This dialog only ever
     * sends confirmed = true.
     */
    @Parcelize
    data class Result(val confirmed: Boolean) : Parcelable
}

@Preview
@Composable
private fun ResetBackupScreenPreview() {
    // The preview renders the screen without ComposeAppTheme, unlike onCreateView, so its styling
    // may differ from the dialog at runtime.
    ResetBackupScreen(
        onConfirmClick = {},
        onCancelClick = {},
    )
}
