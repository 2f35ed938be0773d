/*
 * Holds one composable lambda that draws AddAccessCodeScreen with a default AddAccessCodeUIState
 * and no-op callbacks.
 */
package cash.p.terminal.syrinia.ui.accesscode

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAddAccessCodeDialogKt {
    /**
     * Each callback is empty, so input never changes the shown state.
     */
    internal val addAccessCodeScreenPreview: @Composable () -> Unit = {
        AddAccessCodeScreen(
            state = AddAccessCodeUIState(),
            onValueChange = {},
            onDismiss = {},
            onPasteClick = {},
            onNumpadClick = {},
            onNumpadDeleteClick = {},
        )
    }
}
