/*
 * Reads a markdown file from the app's assets and shows its parsed blocks in a vertical layout
 * inside a scroll view with a fixed background colour. The file's path comes from the fragment's
 * "input" argument. A missing or unreadable file raises an IOException, which is caught and
 * replaced by one padded not-found message, so the screen still opens.
 */
package cash.p.terminal.modules.markdown.localreader

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import cash.p.terminal.R
import cash.p.terminal.modules.markdown.MarkdownParser
import cash.p.terminal.modules.markdown.showMarkdownBlocks
import kotlinx.parcelize.Parcelize
import java.io.IOException

/**
 * Shows a markdown document shipped in the app's assets, named by its input.
 */
class MarkdownLocalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The fragment must be created with an Input parcelable under the "input" key. Without
        // arguments, or without that entry, this line throws.
        val input = BundleCompat.getParcelable(requireArguments(), "input", Input::class.java)!!
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        try {
            // use closes the reader once the whole text is read, including when reading fails.
            val markdown = context.assets.open(input.markdownFilePath).bufferedReader().use { it.readText() }
            showMarkdownBlocks(content, MarkdownParser.parse(markdown))
        } catch (e: IOException) {
            content.addView(TextView(context).apply {
                setText(R.string.Markdown_Error_NotFound)
                setPadding(48, 48, 48, 48)
            })
        }
        return ScrollView(context).apply {
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(content)
        }
    }

    @Parcelize
    data class Input(val markdownFilePath: String) : Parcelable
}
