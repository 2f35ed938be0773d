/*
 * Holds a preview composable that draws ReleaseNotesScreen from a fixed success state with three
 * sample URLs and a true flag. It passes no-op lambdas for all four callbacks, so the screen
 * renders without a view model.
 */
package cash.p.terminal.modules.releasenotes

import androidx.compose.runtime.Composable
import cash.p.terminal.ui_compose.entities.ViewState

object ComposableSingletonsReleaseNotesFragmentKt {
    internal val releaseNotesScreenPreview: @Composable () -> Unit = {
        val state = ReleaseNotesUiState(
            ViewState.Success,
            null,
            "https://twitter.com/example",
            "https://t.me/example",
            "https://reddit.com/r/example",
            true
        )
        ReleaseNotesScreen(
            true,
            state,
            { },
            { },
            { },
            { }
        )
    }
}
