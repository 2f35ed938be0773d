/*
 * Draws an error notice inside a 12dp-rounded frame in the lucian colour: a row with the icon and
 * the title, both in lucian, and under it the text in leah.
 */
package cash.p.terminal.ui_compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** A framed error notice: an icon and title over the text, in the error colour. */
@Composable
fun TextImportantError(modifier: Modifier = Modifier, text: String, title: String, @DrawableRes icon: Int) {
    // The caller's modifier comes before the border, so padding from the caller sits outside the
    // frame, while the 12dp padding added after the border sits inside it.
    Column(modifier.fillMaxWidth().border(1.dp, ComposeAppTheme.colors.lucian, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Row {
            Icon(painterResource(icon), contentDescription = null, tint = ComposeAppTheme.colors.lucian)
            body_lucian(text = title, modifier = Modifier.padding(start = 8.dp))
        }
        subhead2_leah(text = text, modifier = Modifier.padding(top = 8.dp))
    }
}
