/*
 * Draws the recovery choice as two radio rows, Enabled and Disabled, followed by a description and
 * a Save button. Whether Save can be pressed is left to the caller. The screen keeps no state of
 * its own, so each tap only reaches the caller's handlers.
 */
package cash.p.terminal.syrinia.ui.accesscoderecovery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** [enabled]: the selected setting; [saveEnabled]: it differs from the card's. */
@Composable
fun AccessCodeRecoveryScreen(
    enabled: Boolean,
    saveEnabled: Boolean,
    onEnabledClick: () -> Unit,
    onDisabledClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        headline1_leah(text = stringResource(R.string.card_settings_access_code_recovery_title))
        // Both the row and its radio button call the same handler, so a tap anywhere on the row
        // selects it.
        RowUniversal(onClick = onEnabledClick) {
            RadioButton(selected = enabled, onClick = onEnabledClick)
            body_leah(text = stringResource(R.string.enabled))
        }
        RowUniversal(onClick = onDisabledClick) {
            // Disabled shows as selected whenever enabled is false, so exactly one row is selected
            // at a time.
            RadioButton(selected = !enabled, onClick = onDisabledClick)
            body_leah(text = stringResource(R.string.disabled))
        }
        // The description follows the current selection, not the card's stored value.
        subhead2_grey(
            text = stringResource(
                if (enabled) R.string.card_settings_access_code_recovery_enabled_description
                else R.string.card_settings_access_code_recovery_disabled_description
            )
        )
        ButtonPrimaryYellow(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            title = stringResource(R.string.Button_Save),
            onClick = onSaveClick,
            enabled = saveEnabled
        )
    }
}
