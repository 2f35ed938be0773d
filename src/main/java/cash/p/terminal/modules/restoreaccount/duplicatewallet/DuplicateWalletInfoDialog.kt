package cash.p.terminal.modules.restoreaccount.duplicatewallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.findNavController
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

class DuplicateWalletInfoDialog : BaseComposableBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes with the view lifecycle, not the fragment's, so the composition ends at
            // onDestroyView and a recreated view starts fresh.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The qualified this is needed: inside apply, this is the ComposeView, not the
                // fragment.
                val navController = this@DuplicateWalletInfoDialog.findNavController()
                ComposeAppTheme() {
                    DuplicateWalletInfoScreen(
                        navController = navController
                    )
                }
            }
        }
    }
}
