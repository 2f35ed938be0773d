/*
 * Shows the passed bottom sheet, suspending in a coroutine until its show animation completes.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun showInfoModalSheet10(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.show()
}
