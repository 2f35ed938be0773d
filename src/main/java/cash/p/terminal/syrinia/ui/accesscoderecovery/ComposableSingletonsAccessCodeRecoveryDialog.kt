/*
 * Holds one composable lambda that renders AccessCodeRecoveryScreen with two true flags and three
 * empty callbacks, for reuse as fixed content.
 */
package cash.p.terminal.syrinia.ui.accesscoderecovery

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccessCodeRecoveryDialog {
    // Screen content with no-op callbacks
    val screenContent: @Composable () -> Unit = {
        AccessCodeRecoveryScreen(
            true,
            true,
            { },
            { },
            { }
        )
    }
}
