/*
 * Draws one transaction as a clickable row in a grouped list. On the left are the descriptions and
 * the optional AML rating; on the right are the optional colored values and the time text. Corner
 * rounding depends on the row's position, so consecutive cells read as one card. Taps and long
 * presses go to the two callbacks.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.ColorName
import cash.p.terminal.ui_compose.ColoredValue
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.entities.SectionItemPosition
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.ui_compose.theme.greenL

/** A transaction's row: its description and counterpart, its amounts, time and AML rating. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionCell(item: TransactionViewItem, position: SectionItemPosition, onClick: () -> Unit, onLongTap: () -> Unit) {
    // First and Single round the top corners by 12dp, and Last and Single round the bottom ones. A
    // middle cell stays square, so three cells come out as rounded top, square, rounded bottom.
    val top = if (position == SectionItemPosition.First || position == SectionItemPosition.Single) 12.dp else 0.dp
    val bottom = if (position == SectionItemPosition.Last || position == SectionItemPosition.Single) 12.dp else 0.dp
    // Shape arguments run top-start, top-end, bottom-end, bottom-start. The click handler sits
    // before the padding, so the whole card, including its 16dp inset, responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeAppTheme.colors.lawrence, RoundedCornerShape(top, top, bottom, bottom))
            .combinedClickable(onClick = onClick, onLongClick = onLongTap)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            body_leah(text = item.primaryDescription)
            subhead2_grey(text = item.secondaryDescription)
            item.amlStatus?.let { subhead2_grey(text = stringResource(it.title)) }
        }
        Spacer(Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            item.primaryValue?.let { ColoredText(it) }
            item.secondaryValue?.let { ColoredText(it) }
            subhead2_grey(text = item.timeAgo)
        }
    }
}

@Composable
private fun ColoredText(value: ColoredValue) {
    val colors = ComposeAppTheme.colors
    // Remus maps to the fixed green and Leah to the theme's leah. Because this when is used as a
    // value, any new ColorName entry will need a branch here.
    val color: Color = when (value.color) {
        ColorName.Remus -> greenL
        ColorName.Leah -> colors.leah
    }
    Text(text = value.value, color = color)
}
