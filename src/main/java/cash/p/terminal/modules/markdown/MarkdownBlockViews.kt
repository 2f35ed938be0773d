/*
 * Turns parsed markdown blocks into inflated views. showMarkdownBlocks clears the container and
 * adds one view per block. markdownBlockView picks the binding by the block's kind and fills its
 * fields.
 */
package cash.p.terminal.modules.markdown

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import cash.p.terminal.databinding.ViewHolderMarkdownFooterBinding
import cash.p.terminal.databinding.ViewHolderMarkdownH1Binding
import cash.p.terminal.databinding.ViewHolderMarkdownH2Binding
import cash.p.terminal.databinding.ViewHolderMarkdownH3Binding
import cash.p.terminal.databinding.ViewHolderMarkdownImageBinding
import cash.p.terminal.databinding.ViewHolderMarkdownParagraphBinding

/**
 * The view holders of markdown blocks: each block is bound into the view of its kind, added to
 * [container] in order. Remote images are not fetched: they show the placeholder; an image that
 * names an asset of the app is shown from it.
 */
fun showMarkdownBlocks(container: ViewGroup, blocks: List<MarkdownBlock>) {
    val inflater = LayoutInflater.from(container.context)
    // Cleared first, so a second call replaces the views instead of appending to them.
    container.removeAllViews()
    blocks.forEach { container.addView(markdownBlockView(inflater, container, it)) }
}

/**
 * Each binding is inflated with attachToParent false; the caller adds the root view itself.
 */
private fun markdownBlockView(inflater: LayoutInflater, parent: ViewGroup, block: MarkdownBlock): View = when (block) {
    is MarkdownBlock.Heading1 -> ViewHolderMarkdownH1Binding.inflate(inflater, parent, false).apply { h1.text = block.text }.root
    is MarkdownBlock.Heading2 -> ViewHolderMarkdownH2Binding.inflate(inflater, parent, false).apply { h2.text = block.text }.root
    is MarkdownBlock.Heading3 -> ViewHolderMarkdownH3Binding.inflate(inflater, parent, false).apply { h3.text = block.text }.root
    is MarkdownBlock.Footer -> ViewHolderMarkdownFooterBinding.inflate(inflater, parent, false).apply { h1.text = block.text }.root
    is MarkdownBlock.Paragraph -> ViewHolderMarkdownParagraphBinding.inflate(inflater, parent, false).apply {
        paragraph.text = block.text
        quoted.isVisible = block.quoted
        // The quote bar and the list marker show only when the block has them; a null marker
        // leaves the marker hidden.
        listItemMarker.isVisible = block.listItemMarker != null
        listItemMarker.text = block.listItemMarker
    }.root
    is MarkdownBlock.Image -> ViewHolderMarkdownImageBinding.inflate(inflater, parent, false).apply {
        // A url containing "://" counts as remote and gets no bitmap. Any other url is opened as
        // an asset path, and runCatching turns a missing asset or any error into null.
        val bitmap = if (block.url.contains("://")) null else runCatching {
            parent.context.assets.open(block.url).use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
        image.setImageBitmap(bitmap)
        // A null bitmap shows the placeholder instead. It comes from a remote url, a failed open,
        // or a stream that does not decode.
        image.isVisible = bitmap != null
        placeholder.isVisible = bitmap == null
        imageCaption.text = block.caption
        // The caption is hidden when it is null or empty.
        imageCaption.isVisible = !block.caption.isNullOrEmpty()
    }.root
}
