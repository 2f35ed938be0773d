/*
 * Draws one row showing the swap provider. The label takes the free width, so the 20 dp icon, an 8
 * dp gap and the title sit at the right edge.
 */
package cash.p.terminal.modules.multiswap.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah

/** The swap's provider: its icon and title. */
@Composable
fun SwapProviderField(title: String, @DrawableRes icon: Int) {
    RowUniversal {
        subhead2_grey(text = stringResource(R.string.Swap_Provider), modifier = Modifier.weight(1f))
        // No content description, since the provider title follows as text.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        subhead2_leah(text = title)
    }
}
