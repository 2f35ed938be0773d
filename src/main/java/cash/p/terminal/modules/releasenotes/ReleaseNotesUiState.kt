package cash.p.terminal.modules.releasenotes

import cash.p.terminal.modules.markdown.MarkdownBlock
import cash.p.terminal.ui_compose.entities.ViewState

/**
 * The release notes of the running version as markdown blocks (null when they could not be read), the community
 * links, and whether the links footer shows.
 */
data class ReleaseNotesUiState(
    val viewState: ViewState,
    val markdownBlocks: List<MarkdownBlock>?,
    val twitterUrl: String,
    val telegramUrl: String,
    val redditUrl: String,
    val showFooter: Boolean
)
