/*
 * Opens the given bottom sheet; callers must run it inside a coroutine.
 */
package cash.p.terminal.modules.settings.addresschecker.ui

import androidx.compose.material3.SheetState

suspend fun showInfoModalSheet8(infoModalBottomSheetState: SheetState) {
    infoModalBottomSheetState.show()
}
