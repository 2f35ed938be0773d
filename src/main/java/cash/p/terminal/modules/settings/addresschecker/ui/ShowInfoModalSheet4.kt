/*
 * Expands the given bottom sheet through SheetState.show, suspending while it animates.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun showInfoModalSheet4(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.show()
}
