package cash.p.terminal.modules.settings.security

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cash.p.terminal.ui_compose.components.RowUniversal

/**
 * A row of the security settings: an icon, the title taking the free width, and an end element.
 */
@Composable
fun SecurityCenterCell(
    start: @Composable () -> Unit,
    center: @Composable () -> Unit,
    end: @Composable () -> Unit
) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp)) {
        start()
        Spacer(Modifier.width(16.dp))
        Box(Modifier.weight(1f)) { center() }
        end()
    }
}
