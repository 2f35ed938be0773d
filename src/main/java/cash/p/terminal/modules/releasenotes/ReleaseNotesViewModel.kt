/*
 * Builds one fixed state when the view model is made: the notes of the running version parsed into
 * markdown blocks, plus the app's community links, with the footer always on.
 */
package cash.p.terminal.modules.releasenotes

import android.content.Context
import androidx.lifecycle.ViewModel
import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.modules.markdown.MarkdownParser
import cash.p.terminal.ui_compose.entities.ViewState

/**
 * Reads the release notes that ship for the running version (assets/releasenotes/<version>.md).
 */
class ReleaseNotesViewModel(context: Context) : ViewModel() {

    val uiState: ReleaseNotesUiState

    init {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Any throw from opening, reading or parsing the asset is caught here. The state then
        // becomes Error with that throwable and null blocks, which the screen shows as a not-found
        // message.
        val blocks = runCatching {
            context.assets.open("releasenotes/$version.md").bufferedReader().use { MarkdownParser.parse(it.readText()) }
        }
        uiState = ReleaseNotesUiState(
            viewState = blocks.exceptionOrNull()?.let { ViewState.Error(it) } ?: ViewState.Success,
            markdownBlocks = blocks.getOrNull(),
            twitterUrl = AppConfigProvider.appTwitterLink,
            telegramUrl = AppConfigProvider.appTelegramLink,
            redditUrl = AppConfigProvider.appRedditLink,
            showFooter = true
        )
    }
}
