/*
 * Lists the notification event switches and a reload button, all driven by state and callbacks
 * passed in from outside. The rows are built as triples of title resource, checked flag and
 * callback, so one section renders them all the same way. A toggle is not applied locally; a
 * switch changes only when the caller passes a new uiState.
 */
package cash.p.terminal.modules.premium.smsnotification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.SwitchWithText
import cash.p.terminal.ui_compose.components.VSpacer

/** The events that the login notification tells of, one switch each. */
@Composable
fun SendSmsNotificationScreen(
    navController: NavController,
    uiState: SendSmsNotificationUiState,
    onTxInfoEnabledChanged: (Boolean) -> Unit,
    onBalanceChangeEnabledChanged: (Boolean) -> Unit,
    onSwapEnabledChanged: (Boolean) -> Unit,
    onEip20EnabledChanged: (Boolean) -> Unit,
    onEip721EnabledChanged: (Boolean) -> Unit,
    onEip1155EnabledChanged: (Boolean) -> Unit,
    onBep2EnabledChanged: (Boolean) -> Unit,
    onForceUpdateClicked: () -> Unit,
    onBackClick: () -> Unit
) {
    // Rows appear on screen in this order. A new event needs a state field, a callback parameter
    // and a triple here.
    val switches = listOf(
        Triple(R.string.sms_notification_tx_info, uiState.txInfoEnabled, onTxInfoEnabledChanged),
        Triple(R.string.sms_notification_balance_change, uiState.balanceChangeEnabled, onBalanceChangeEnabledChanged),
        Triple(R.string.Swap, uiState.swapEnabled, onSwapEnabledChanged),
        Triple(R.string.sms_notification_eip20, uiState.eip20Enabled, onEip20EnabledChanged),
        Triple(R.string.sms_notification_eip721, uiState.eip721Enabled, onEip721EnabledChanged),
        Triple(R.string.sms_notification_eip1155, uiState.eip1155Enabled, onEip1155EnabledChanged),
        Triple(R.string.sms_notification_bep2, uiState.bep2Enabled, onBep2EnabledChanged),
    )
    // The whole column scrolls, app bar included, so the button stays reachable on short screens.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        AppBar(title = stringResource(R.string.login_logging_send_notification), navigationIcon = { HsBackButton(onClick = onBackClick) })
        // Each triple is destructured into its title, checked flag and callback for one switch
        // row.
        CellUniversalLawrenceSection(switches) { (title, checked, onChange) ->
            SwitchWithText(title = stringResource(title), checked = checked, onCheckedChange = onChange)
        }
        VSpacer(24.dp)
        // Asks the caller to reload the switches; the screen itself holds nothing to refresh.
        ButtonPrimaryYellow(modifier = Modifier.padding(horizontal = 16.dp), title = stringResource(R.string.sms_notification_force_update), onClick = onForceUpdateClicked)
    }
}
