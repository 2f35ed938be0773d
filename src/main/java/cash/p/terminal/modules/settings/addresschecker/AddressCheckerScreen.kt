/*
 * Renders the address checker's entry screen: an app bar with back, an explanatory text and a
 * button. It holds no state and only forwards its two taps to the caller.
 */
package cash.p.terminal.modules.settings.addresschecker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.VSpacer

/**
 * The settings entry of the address checker: what it does, and a button that opens the check.
 */
@Composable
fun AddressCheckerScreen(onCheckAddressClick: () -> Unit, onBack: () -> Unit) {
    Column {
        // Back is handled by the caller's onBack, like the check button's tap.
        AppBar(
            title = stringResource(R.string.SettingsAddressChecker_RecipientCheck),
            navigationIcon = { HsBackButton(onClick = onBack) }
        )
        InfoText(text = stringResource(R.string.SettingsAddressChecker_CheckTheRecipientInfo))
        VSpacer(12.dp)
        ButtonPrimaryYellow(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            title = stringResource(R.string.SettingsAddressChecker_CheckAddress),
            onClick = onCheckAddressClick
        )
    }
}
