/*
 * Shows the passed bottom sheet, suspending until Material3's show animation finishes.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun showInfoModalSheet6(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.show()
}
