/*
 * Asks the user to confirm two conditions before resetting a card. The two checkbox flags live
 * only in this composition, while the reset itself runs in the caller through onResetCards. Only
 * the uiState's success flag flows back here, to lock the button.
 */
package cash.p.terminal.modules.resettofactorysettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HsCheckbox
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** Both conditions must be checked before Reset is enabled. */
@Composable
fun ResetToFactorySettingsScreen(
    uiState: ResetToFactorySettingsViewUIState,
    navController: NavController,
    onResetCards: () -> Unit
) {
    // Kept with remember, not saved state, so both boxes start unchecked again if the screen is
    // recreated.
    var condition1 by remember { mutableStateOf(false) }
    var condition2 by remember { mutableStateOf(false) }
    Column {
        AppBar(
            title = stringResource(R.string.reset_to_factory_settings),
            navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
        )
        subhead2_grey(
            text = stringResource(R.string.reset_card_with_backup_to_factory_message),
            modifier = Modifier.padding(16.dp)
        )
        // A tap anywhere on the row flips the flag, while the checkbox sets the value it reports,
        // so both paths stay in step.
        RowUniversal(onClick = { condition1 = !condition1 }) {
            HsCheckbox(checked = condition1, onCheckedChange = { condition1 = it })
            body_leah(text = stringResource(R.string.reset_card_to_factory_condition_1))
        }
        RowUniversal(onClick = { condition2 = !condition2 }) {
            HsCheckbox(checked = condition2, onCheckedChange = { condition2 = it })
            body_leah(text = stringResource(R.string.reset_card_to_factory_condition_2))
        }
        ButtonPrimaryYellow(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            title = stringResource(R.string.Button_Reset),
            onClick = onResetCards,
            enabled = condition1 && condition2 && !uiState.success
        )
    }
}
