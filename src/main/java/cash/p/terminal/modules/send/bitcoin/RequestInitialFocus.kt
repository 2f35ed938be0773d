/*
 * Suspend wrapper that asks the given FocusRequester to take focus, so a coroutine can call it.
 */
package cash.p.terminal.modules.send.bitcoin

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestInitialFocus(
    focusRequester: FocusRequester
) {
    focusRequester.requestFocus()
}
