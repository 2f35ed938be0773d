/*
 * Composable lambdas are held as vals of a singleton object, so the info dialog and its preview
 * reuse one instance of each instead of building new lambdas. The bottom sheet body has a
 * ColumnScope receiver, so it can only run where a column scope is supplied, such as
 * BottomSheetHeader's content slot. Padding is applied both before and after the border: the first
 * gives a 16dp margin outside the rounded outline, the second gives 16dp between the outline and
 * the text.
 */
package cash.p.terminal.modules.restoreaccount.duplicatewallet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDuplicateWalletInfoDialogKt {

    // Bordered info text shown below the bottom sheet header
    internal val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        body_leah(
            text = stringResource(R.string.duplicate_wallet_info),
            modifier = Modifier
                .padding(16.dp)
                .border(
                    width = 1.dp,
                    color = ComposeAppTheme.colors.jeremy,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(16.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * The nav controller is created and remembered inside the composition, so this preview can
     * draw the info screen without a fragment or nav host.
     */
    internal val previewContent: @Composable () -> Unit = {
        DuplicateWalletInfoScreen(navController = rememberNavController())
    }
}
