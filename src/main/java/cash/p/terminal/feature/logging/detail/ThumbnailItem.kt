/*
 * Draws one login record's selfie as a small clickable square for the detail screen's thumbnail
 * strip.
 */
package cash.p.terminal.feature.logging.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import android.graphics.BitmapFactory
import cash.p.terminal.feature.logging.history.LoginRecordViewItem
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/** A record's selfie, small, framed in the accent colour while it is the selected one. */
@Composable
internal fun ThumbnailItem(record: LoginRecordViewItem, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The jacob colour marks the selected record. All others get steel20.
    val frame = if (isSelected) ComposeAppTheme.colors.jacob else ComposeAppTheme.colors.steel20
    // The 4 dp padding comes first, so the border, background and click area all cover only the 56
    // dp box inside it.
    Box(modifier.padding(4.dp).size(56.dp).border(2.dp, frame).background(ComposeAppTheme.colors.lawrence).clickable(onClick = onClick)) {
        // Decoding happens once per photo path. It yields null when there is no photo or the file
        // does not decode.
        val bitmap = remember(record.photoPath) { record.photoPath?.let { BitmapFactory.decodeFile(it) } }
        // Without a bitmap the box shows only its background. The time serves as the accessibility
        // description.
        if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = record.time)
    }
}
