/*
 * Draws a screen's top bar as one 64dp row on the tyler background: an optional navigation icon, a
 * one-line title, and one icon button per menu item in list order.
 */
package cash.p.terminal.ui_compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The bar at the top of a screen: the navigation icon, if any, the title, then the menu items.
 */
@Composable
fun AppBar(
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
    menuItems: List<MenuItem> = emptyList(),
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(ComposeAppTheme.colors.tyler)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a navigation icon, a 12dp spacer takes its place, so the title's text starts
        // 28dp from the left edge: 4dp row padding, then the 12dp spacer, then the title's 12dp
        // padding.
        if (navigationIcon != null) navigationIcon() else Spacer(Modifier.width(12.dp))
        // The title takes all the width that is left and is cut to one line with an ellipsis, so
        // the menu icons stay at the right end.
        title3_leah(
            text = title,
            modifier = Modifier.padding(horizontal = 12.dp).weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        menuItems.forEach { item ->
            IconButton(onClick = item.onClick) {
                // The text from item.title.getString() becomes the icon's content description, and
                // each icon is tinted with its item's own colour.
                Icon(painterResource(item.icon), contentDescription = item.title.getString(), tint = item.tint)
            }
        }
    }
}
