/*
 * Lays out the whole screen in one vertically scrolling column: the bar, a Close button when shown
 * as a popup, the notes, then the footer of links. The notes are Android views built by
 * showMarkdownBlocks inside a vertical LinearLayout hosted in Compose. Every tap goes to a
 * callback of the caller, and the screen keeps no state of its own beyond the scroll position.
 */
package cash.p.terminal.modules.releasenotes

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cash.p.terminal.R
import cash.p.terminal.modules.markdown.showMarkdownBlocks
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.entities.ViewState
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The release notes, drawn by the markdown reader's view holders, then the community links. As a
 * closable popup the bar closes the notes instead of going back.
 */
@Composable
fun ReleaseNotesScreen(
    closablePopup: Boolean,
    uiState: ReleaseNotesUiState,
    onCloseClick: () -> Unit,
    onTwitterClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onRedditClick: () -> Unit,
) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        AppBar(
            title = stringResource(R.string.ReleaseNotes_Title),
            navigationIcon = if (closablePopup) null else ({ HsBackButton(onClick = onCloseClick) })
        )
        if (closablePopup) {
            TextButton(onClick = onCloseClick) { body_leah(text = stringResource(R.string.Button_Close)) }
        }
        // An Error state shows only the not-found message. Any other state draws the blocks when
        // they are present, and nothing when they are null.
        when (uiState.viewState) {
            is ViewState.Error -> body_lucian(text = stringResource(R.string.Markdown_Error_NotFound), modifier = Modifier.padding(24.dp))
            else -> uiState.markdownBlocks?.let { blocks ->
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = { LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } },
                    update = { showMarkdownBlocks(it, blocks) }
                )
            }
        }
        // The footer does not depend on the view state, so the links show even when the notes
        // failed to load.
        if (uiState.showFooter) {
            InfoText(text = stringResource(R.string.ReleaseNotes_JoinUnstoppables))
            Row(Modifier.padding(horizontal = 16.dp)) {
                TextButton(onClick = onTwitterClick) { body_leah(text = stringResource(R.string.Settings_Twitter)) }
                TextButton(onClick = onTelegramClick) { body_leah(text = stringResource(R.string.Settings_Telegram)) }
                TextButton(onClick = onRedditClick) { body_leah(text = stringResource(R.string.CoinPage_Reddit)) }
            }
        }
    }
}

@Composable
private fun ReleaseNotesScreenPreview() {
    ComposeAppTheme {
        ComposableSingletonsReleaseNotesFragmentKt.releaseNotesScreenPreview()
    }
}
