/*
 * Draws one section row per address check in the map's iteration order. Each row shows the check's
 * title, an optional AML risk grade and a status text, and every row shares the same tap callback.
 */
package cash.p.terminal.modules.send.securitycheck

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import cash.p.terminal.R
import cash.p.terminal.core.address.AlphaAmlRiskGrade
import cash.p.terminal.modules.send.address.AddressCheckResult
import cash.p.terminal.modules.send.address.AddressCheckType
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah

/** One row per address check: its title and where it stands; a tap calls [onClick]. */
@Composable
fun AddressCheckRows(checks: Map<AddressCheckType, AddressCheckData>, amlGrade: AlphaAmlRiskGrade?, onClick: () -> Unit) {
    CellUniversalLawrenceSection(checks.map { (type, data) ->
        @Composable {
            RowUniversal(onClick = onClick) {
                body_leah(text = stringResource(type.title))
                // inProgress is tested first, so a rerun row shows the loading text even if it
                // still holds an older result. A result that is neither Detected nor Clear,
                // including none, shows the not-available text.
                val value = when {
                    data.inProgress -> stringResource(R.string.Alert_Loading)
                    data.checkResult == AddressCheckResult.Detected -> stringResource(type.detectedMessage)
                    data.checkResult == AddressCheckResult.Clear -> stringResource(R.string.Send_Address_Error_Clear)
                    else -> stringResource(R.string.NotAvailable)
                }
                // The spacer has weight 1f and pushes the grade and status to the row's end.
                Spacer(Modifier.weight(1f))
                // The grade label appears only on the Aml row, only when a grade is known, and
                // only once that row has stopped loading.
                if (type == AddressCheckType.Aml && amlGrade != null && !data.inProgress) subhead2_grey(text = stringResource(amlGrade.title))
                Spacer(Modifier.width(8.dp))
                subhead2_leah(text = value)
            }
        }
    })
}
