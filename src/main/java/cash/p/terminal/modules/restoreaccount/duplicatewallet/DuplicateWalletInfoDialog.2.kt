package cash.p.terminal.modules.restoreaccount.duplicatewallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.BottomSheetHeader
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Composable
fun DuplicateWalletInfoScreen(
    controller: NavController,
) {
    // Close pops one entry off the controller's back stack; the header gets an empty content
    // block.
    BottomSheetHeader(
        iconPainter = painterResource(R.drawable.ic_copy_24px),
        title = stringResource(R.string.duplicate_wallet),
        onCloseClick = {
            controller.popBackStack()
        },
    ) {
    }
}

@Composable
private fun DuplicateWalletInfoScreenPreview() {
    ComposeAppTheme {

    }
}
