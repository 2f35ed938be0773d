package cash.p.terminal.modules.markdown

/**
 * A block of a markdown document, each shown by its own view holder.
 */
sealed class MarkdownBlock {
    data class Heading1(val text: String) : MarkdownBlock()
    data class Heading2(val text: String) : MarkdownBlock()
    data class Heading3(val text: String) : MarkdownBlock()
    data class Paragraph(val text: String, val quoted: Boolean = false, val listItemMarker: String? = null) : MarkdownBlock()
    data class Image(val url: String, val caption: String?) : MarkdownBlock()
    data class Footer(val text: String) : MarkdownBlock()
}
