/*
 * Hides the passed bottom sheet, suspending until Material3's hide animation finishes.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun hideInfoModalSheet(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.hide()
}
