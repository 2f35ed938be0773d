/*
 * Renders the mini app page from MiniAppUiState as one column: the app bar, the connection line,
 * an optional balance, the bonus block and two buttons. It keeps no state, and every tap goes
 * straight to the caller's lambdas, so the view model has to refresh uiState for any change to
 * appear.
 */
package cash.p.terminal.feature.miniapp.ui.miniapp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** The mini app's connection state and bonus, with the scan and store buttons. */
@Composable
fun MiniAppScreen(
    uiState: MiniAppUiState,
    onScanQrClick: () -> Unit,
    onOpenStoreClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Text rows are inset 32dp and the buttons 24dp at full width, so the buttons sit slightly
    // wider than the text above them.
    val textModifier = Modifier.padding(horizontal = 32.dp)
    val buttonModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth()
    Column {
        AppBar(
            title = stringResource(R.string.mini_app_title),
            navigationIcon = { HsBackButton(onClick = onBackClick) }
        )
        body_leah(
            text = stringResource(if (uiState.isConnected) R.string.mini_app_connected else R.string.mini_app_not_connected),
            modifier = textModifier
        )
        // The balance appears only when both are true; a connected account with no cached balance
        // shows just the connected line.
        if (uiState.isConnected && uiState.pirateBalanceText != null) {
            VSpacer(8.dp)
            // The cached text is shown as stored, with the coin code appended, so "12.5" reads
            // "12.5 PIRATE".
            headline1_leah(text = "${uiState.pirateBalanceText} PIRATE", modifier = textModifier)
        }
        VSpacer(24.dp)
        body_leah(text = stringResource(R.string.mini_app_bonus_title), modifier = textModifier)
        // InfoText gets no modifier here, so it keeps its own padding rather than the 32dp used by
        // the other text rows.
        InfoText(text = stringResource(R.string.mini_app_bonus_description))
        // The label and the fiat value are joined with a single space, and the value is not
        // formatted here.
        subhead2_grey(text = stringResource(R.string.mini_app_bonus_guaranteed) + " " + uiState.bonusFiatValue, modifier = textModifier)
        VSpacer(24.dp)
        ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.mini_app_connection), onClick = onScanQrClick)
        VSpacer(12.dp)
        ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.mini_app_start_earning), onClick = onOpenStoreClick)
    }
}
