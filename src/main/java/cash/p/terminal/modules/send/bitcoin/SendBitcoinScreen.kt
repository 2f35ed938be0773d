/*
 * Renders the view model's state and sends input back to it. Typing goes to onEnterAddress, a tap
 * on the balance row goes to ToggleHideBalanceAction, and the switch goes to
 * BaseAddressCheckClickAction. Check rows appear only while the view model holds checks.
 */
package cash.p.terminal.modules.send.bitcoin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import cash.p.terminal.R
import cash.p.terminal.core.premiumAction
import cash.p.terminal.modules.send.securitycheck.AddressCheckRows
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.SwitchWithText
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah

/** The send screen of a bitcoin-family wallet. */
@Composable
fun SendBitcoinScreen(viewModel: SendBitcoinViewModel, navController: NavController) {
    val focusRequester = remember { FocusRequester() }
    val coin = viewModel.wallet.token.coin
    val checkClick = BaseAddressCheckClickAction(viewModel)
    Column {
        AppBar(
            title = stringResource(R.string.Send_Title) + " " + coin.code,
            navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) }
        )
        Row(Modifier.padding(16.dp).clickable(onClick = ToggleHideBalanceAction(viewModel))) {
            subhead2_grey(text = stringResource(R.string.Send_DialogAvailableBalance))
            Spacer(Modifier.padding(4.dp))
            // Hidden shows five stars whatever the amount, so the shown length says nothing about
            // the balance.
            subhead2_leah(text = if (viewModel.balanceHidden) "*****" else "${viewModel.availableBalance.toPlainString()} ${coin.code}")
        }
        // Every keystroke calls onEnterAddress, which reruns the checks while the switch is on.
        OutlinedTextField(
            value = viewModel.address,
            onValueChange = viewModel::onEnterAddress,
            modifier = Modifier.padding(horizontal = 16.dp).focusRequester(focusRequester).testTag("address"),
            placeholder = { Text(stringResource(R.string.Balance_Address)) },
            singleLine = true
        )
        // Turning the check on is wrapped in navController.premiumAction, while turning it off
        // calls the action directly with no such wrapper.
        SwitchWithText(stringResource(R.string.SettingsAddressChecker_CheckAddress), viewModel.addressCheckEnabled) { enabled ->
            if (enabled) navController.premiumAction { checkClick(true) } else checkClick(false)
        }
        // The rows take the per-type data and the current AML grade. The click lambda is empty, so
        // tapping a row does nothing.
        if (viewModel.checks.isNotEmpty()) AddressCheckRows(viewModel.checks, viewModel.amlGrade) {}
    }
    // after the screen's first frame, once the view is laid out
    LaunchedEffect(Unit) { delay(300); requestInitialFocus(focusRequester) }
}
