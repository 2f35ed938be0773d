/*
 * Holds one stored composable that shows the AML check info bottom sheet, with every callback
 * doing nothing.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.runtime.Composable

internal object AmlCheckInfoBottomSheetSingletons {
    val infoBottomSheet: @Composable () -> Unit = { AmlCheckInfoBottomSheet(
        onSetupPremiumClick = {},
        onLearnMoreClick = {},
        onDismiss = {}
    ) }
}
