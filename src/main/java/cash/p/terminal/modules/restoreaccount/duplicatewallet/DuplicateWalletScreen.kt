/*
 * The form shows only what the caller passes in. A field changes on screen only after the caller
 * updates uiState or passphraseEnabled in reply to a callback. The Duplicate button ties the name,
 * the passphrase switch and isOptional together into one enabled rule.
 */
package cash.p.terminal.modules.restoreaccount.duplicatewallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.R
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.HsCheckbox
import cash.p.terminal.ui_compose.components.InfoText
import cash.p.terminal.ui_compose.components.MenuItem
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

/**
 * The duplicate-wallet form, stateless: it shows [uiState] and hands each edit and tap to its
 * callback. [passphraseEnabled] shows the passphrase field and the row of its terms.
 */
@Composable
fun DuplicateWalletScreen(
    uiState: DuplicateWalletUiState,
    passphraseEnabled: Boolean,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onNewAccountChange: (Boolean) -> Unit,
    onPassphraseEnabledChange: (Boolean) -> Unit,
    onPassphraseChange: (String) -> Unit,
    onPassphraseTermsClick: () -> Unit,
    onDuplicateClick: () -> Unit,
) {
    Column {
        AppBar(
            title = stringResource(R.string.duplicate_wallet),
            navigationIcon = { HsBackButton(onClick = onBackClick) },
            menuItems = listOf(
                MenuItem(TranslatableString.ResString(R.string.duplicate_wallet_info), R.drawable.ic_copy_24px, ComposeAppTheme.colors.grey, onInfoClick)
            )
        )
        OutlinedTextField(
            value = uiState.name,
            onValueChange = onNameChange,
            label = { body_leah(text = stringResource(R.string.ManageAccount_Name)) },
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        )
        VSpacer(12.dp)
        // Each row is a (title, checked, callback) triple destructured below, so both rows share
        // one layout. The passphrase row's flag comes from its own parameter, not from uiState.
        CellUniversalLawrenceSection(
            listOf(
                Triple(R.string.CreateWallet_Mnemonic, uiState.newAccount, onNewAccountChange),
                Triple(R.string.Passphrase, passphraseEnabled, onPassphraseEnabledChange),
            )
        ) { (title, checked, onChange) ->
            RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onChange(!checked) }) {
                HsCheckbox(checked = checked, onCheckedChange = onChange)
                Spacer(Modifier.width(16.dp))
                body_leah(text = stringResource(title))
            }
        }
        // When the switch is off the field is hidden, but uiState.passphrase is left as it is;
        // this screen does not clear it.
        if (passphraseEnabled) {
            VSpacer(12.dp)
            OutlinedTextField(
                value = uiState.passphrase,
                onValueChange = onPassphraseChange,
                label = { body_leah(text = stringResource(R.string.Passphrase)) },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )
            InfoText(text = stringResource(R.string.CreateWallet_PassphraseDescription))
            // A section with a single item holds the terms row, whose tap goes only to
            // onPassphraseTermsClick.
            CellUniversalLawrenceSection(listOf(Unit)) {
                RowUniversal(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = onPassphraseTermsClick,
                    content = ComposableSingletonsDuplicateWalletScreenKt.passphraseTermsRowContent
                )
            }
        }
        VSpacer(24.dp)
        ButtonPrimaryYellow(
            modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
            title = stringResource(R.string.duplicate_wallet),
            onClick = onDuplicateClick,
            enabled = uiState.name.isNotBlank() && (uiState.isOptional || !passphraseEnabled || uiState.passphrase.isNotEmpty()),
        )
    }
}

@Composable
private fun DuplicateWalletScreenPreview() {
    ComposeAppTheme {
        ComposableSingletonsDuplicateWalletScreenKt.previewContent()
    }
}
