/*
 * Opens the given bottom sheet by calling its suspending show in a coroutine.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun showInfoModalSheet2(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.show()
}
