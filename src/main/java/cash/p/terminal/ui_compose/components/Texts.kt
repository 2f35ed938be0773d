/*
 * Provides one text composable per pair of theme text style and colour, each of them forwarding to
 * the private StyledText, which draws a Material Text. Callers choose the pair by the function's
 * name and can still pass a modifier, an alignment, a line limit and an overflow. By default the
 * text wraps with no line limit and clips, so callers that need one line pass maxLines = 1 and an
 * ellipsis overflow, as the app bar does.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

// Each text composable is named <text style>_<colour>.

@Composable
fun headline1_leah(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.headline1, ComposeAppTheme.colors.leah, textAlign, maxLines, overflow)

/**
 * Titles of screens and sheets: title3 in leah.
 */
@Composable
fun title3_leah(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.title3, ComposeAppTheme.colors.leah, textAlign, maxLines, overflow)

/**
 * Main row text: body in leah.
 */
@Composable
fun body_leah(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.body, ComposeAppTheme.colors.leah, textAlign, maxLines, overflow)

/**
 * Secondary body text, in grey.
 */
@Composable
fun body_grey(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.body, ComposeAppTheme.colors.grey, textAlign, maxLines, overflow)

/**
 * Errors and warning signs, such as the "!" in rows: body in lucian.
 */
@Composable
fun body_lucian(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.body, ComposeAppTheme.colors.lucian, textAlign, maxLines, overflow)

/**
 * Values and section headers: subhead1 in grey.
 */
@Composable
fun subhead1_grey(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.subhead1, ComposeAppTheme.colors.grey, textAlign, maxLines, overflow)

/**
 * Notes under sections: subhead2 in grey.
 */
@Composable
fun subhead2_grey(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.subhead2, ComposeAppTheme.colors.grey, textAlign, maxLines, overflow)

/**
 * Smaller main text: subhead2 in leah.
 */
@Composable
fun subhead2_leah(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, overflow: TextOverflow = TextOverflow.Clip) =
    StyledText(text, modifier, ComposeAppTheme.typography.subhead2, ComposeAppTheme.colors.leah, textAlign, maxLines, overflow)

/**
 * Passes each argument straight to Text; a null textAlign leaves the alignment to Text's default.
 */
@Composable
private fun StyledText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
) = Text(
    text = text,
    modifier = modifier,
    style = style,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
)
