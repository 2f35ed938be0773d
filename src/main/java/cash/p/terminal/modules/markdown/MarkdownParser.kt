/*
 * Converts markdown text into a flat list of MarkdownBlock values. parse runs the commonmark
 * parser and walks the tree with BlockVisitor, which appends blocks in document order. The visitor
 * keeps two pieces of state, the quoted flag and the pending list item marker, and stamps them
 * onto the paragraphs it emits. inlineText flattens a node's inline children into plain text.
 */
package cash.p.terminal.modules.markdown

import org.commonmark.node.AbstractVisitor
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

/**
 * Parses markdown (CommonMark) into the blocks that the markdown views show: headings, paragraphs
 * (quoted or as list items), images, and a footer line for each thematic break.
 */
object MarkdownParser {

    private val parser = Parser.builder().build()

    fun parse(markdown: String): List<MarkdownBlock> {
        val blocks = mutableListOf<MarkdownBlock>()
        parser.parse(markdown).accept(BlockVisitor(blocks))
        return blocks
    }

    private class BlockVisitor(private val blocks: MutableList<MarkdownBlock>) : AbstractVisitor() {
        private var quoted = false
        private var listItemMarker: String? = null

        override fun visit(heading: Heading) {
            val text = inlineText(heading)
            // Heading levels 3 to 6 all become Heading3.
            blocks += when (heading.level) {
                1 -> MarkdownBlock.Heading1(text)
                2 -> MarkdownBlock.Heading2(text)
                else -> MarkdownBlock.Heading3(text)
            }
        }

        override fun visit(paragraph: Paragraph) {
            // Only direct children are checked. Each image found there becomes an Image block
            // placed before the paragraph's text. Its caption is the alt text, or the title when
            // the alt text is empty.
            var child = paragraph.firstChild
            while (child != null) {
                if (child is Image) blocks += MarkdownBlock.Image(child.destination, inlineText(child).ifEmpty { child.title })
                child = child.next
            }
            val text = inlineText(paragraph)
            // A paragraph that holds only an image has blank text and adds no Paragraph block.
            if (text.isNotBlank()) blocks += MarkdownBlock.Paragraph(text, quoted, listItemMarker)
            // Cleared after use, so only the first paragraph of a list item carries the marker.
            listItemMarker = null
        }

        override fun visit(blockQuote: BlockQuote) {
            quoted = true
            visitChildren(blockQuote)
            quoted = false
        }

        override fun visit(bulletList: BulletList) = visitItems(bulletList) { "•" }

        /**
         * The index counts from 0, so a list starting at 3 gives 3., 4., 5.
         */
        override fun visit(orderedList: OrderedList) = visitItems(orderedList) { "${orderedList.startNumber + it}." }

        override fun visit(fencedCodeBlock: FencedCodeBlock) {
            // trimEnd drops the literal's trailing newline; code blocks take the quoted flag but
            // not a list marker.
            blocks += MarkdownBlock.Paragraph(fencedCodeBlock.literal.trimEnd(), quoted)
        }

        override fun visit(indentedCodeBlock: IndentedCodeBlock) {
            blocks += MarkdownBlock.Paragraph(indentedCodeBlock.literal.trimEnd(), quoted)
        }

        override fun visit(thematicBreak: ThematicBreak) {
            blocks += MarkdownBlock.Footer("")
        }

        private fun visitItems(list: Node, marker: (Int) -> String) {
            var item = list.firstChild
            var index = 0
            while (item != null) {
                // Children that are not a ListItem are skipped without using up an index.
                if (item is ListItem) {
                    listItemMarker = marker(index++)
                    visitChildren(item)
                }
                item = item.next
            }
        }
    }

    /** The text of a node's inlines, images left out. */
    private fun inlineText(node: Node): String {
        val text = StringBuilder()
        node.accept(object : AbstractVisitor() {
            override fun visit(t: Text) { text.append(t.literal) }
            override fun visit(code: Code) { text.append(code.literal) }
            // Soft breaks become spaces and hard breaks become newlines. AbstractVisitor's default
            // walks emphasis, links and other inline containers, so their text is kept.
            override fun visit(softLineBreak: SoftLineBreak) { text.append(' ') }
            override fun visit(hardLineBreak: HardLineBreak) { text.append('\n') }
            // Images nested inside the node are skipped; the children of an image, its alt text,
            // are read only when the node itself is that image.
            override fun visit(image: Image) { if (image === node) visitChildren(image) }
        })
        // Trimmed, so content made only of whitespace comes out empty.
        return text.toString().trim()
    }
}
