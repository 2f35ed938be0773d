/*
 * A bottom sheet fragment hosts a Compose view that shows a header with a copy icon, a title and a
 * bordered info text. The fragment looks up its nav controller and passes it into
 * DuplicateWalletInfoScreen, whose close button pops the back stack.
 */
package cash.p.terminal.modules.restoreaccount.duplicatewallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BaseComposableBottomSheetFragment
import cash.p.terminal.ui_compose.BottomSheetHeader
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
            // The composition is disposed when the fragment's view lifecycle is destroyed, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The qualified this is needed because inside apply, this is the ComposeView, not
                // the fragment.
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

@Composable
fun DuplicateWalletInfoScreen(
    navController: NavController,
) {
    // Close pops one entry off the controller's back stack; the header's content is the bordered
    // info text.
    BottomSheetHeader(
        iconPainter = painterResource(R.drawable.ic_copy_24px),
        title = stringResource(R.string.duplicate_wallet),
        onCloseClick = {
            navController.popBackStack()
        },
        content = ComposableSingletonsDuplicateWalletInfoDialogKt.bottomSheetContent,
    )
}

/**
 * The preview wraps previewContent in the theme itself, because the singleton lambda does not
 * apply one.
 */
@Composable
private fun DuplicateWalletInfoScreenPreview() {
    ComposeAppTheme {
        ComposableSingletonsDuplicateWalletInfoDialogKt.previewContent()
    }
}
