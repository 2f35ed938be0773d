/*
 * Draws one rounded section with a single row: the AML title filling the free width, an info icon
 * and a switch. The switch is controlled, so it shows checked as given and only reports the new
 * value through onCheckedChange.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsSwitch
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah

/** The switch of the AML check of received funds, with its info button. */
@Composable
fun AmlCheckRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onInfoClick: () -> Unit) {
    CellUniversalLawrenceSection(listOf {
        RowUniversal {
            body_leah(text = stringResource(R.string.alpha_aml_title), modifier = Modifier.weight(1f))
            // Only the icon opens the info, and it is padded 8dp on each side. Its content
            // description gives screen readers the AML description.
            Image(
                painterResource(R.drawable.ic_info_20),
                contentDescription = stringResource(R.string.alpha_aml_description),
                modifier = Modifier.padding(horizontal = 8.dp).clickable(onClick = onInfoClick)
            )
            HsSwitch(checked = checked, onCheckedChange = onCheckedChange)
        }
    })
}
