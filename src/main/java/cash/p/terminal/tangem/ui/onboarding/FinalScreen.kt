/*
 * Renders the last onboarding step, which asks the user to scan a card. It titles the step as the
 * origin card or a backup card, shows that card's masked id, and passes the button tap to the
 * caller. The card is picked by uiState.cardNumToBackup: -1 selects the primary card, and any
 * other value indexes backupCards.
 */
package cash.p.terminal.tangem.ui.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cash.p.terminal.strings.R
import cash.p.terminal.tangem.ui.HardwareWalletOnboardingUIState
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.headline1_leah
import cash.p.terminal.ui_compose.components.subhead1_grey
import cash.p.terminal.ui_compose.theme.ComposeAppTheme

import com.syrinia.common.CardIdFormatter
import com.syrinia.common.core.CardIdDisplayFormat

@Composable
fun FinalScreen(uiState: HardwareWalletOnboardingUIState, onWriteDataClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below share the leftover height equally, so the title and
        // subtitle sit centred and the button is pushed to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        val text = if (uiState.cardNumToBackup == -1) stringResource(R.string.common_origin_card)
        else stringResource(R.string.common_backup_card)
        headline1_leah(text)
        val formatter = CardIdFormatter(CardIdDisplayFormat.LastMasked(4))
        // Any cardNumToBackup other than -1 must be a valid index into backupCards, or the list
        // lookup throws. A null id becomes an empty string before it is formatted.
        val cardId = if (uiState.cardNumToBackup == -1) uiState.primaryCardId ?: ""
        else uiState.backupCards[uiState.cardNumToBackup].cardId ?: ""
        val formattedText = formatter.getFormattedCardId(cardId)
        subhead1_grey(
            modifier = Modifier.padding(start = 32.dp, top = 32.dp, end = 32.dp),
            text = stringResource(
                R.string.onboarding_subtitle_scan_backup_card_format,
                formattedText ?: "****"
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(1f))
        ButtonPrimaryYellow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.scan_card),
            onClick = onWriteDataClicked
        )
    }
}

@Preview
@Composable
private fun FinalScreenPreview() {
    ComposeAppTheme {
        // The preview uses the state's default values, so the branch it renders depends on the
        // default cardNumToBackup.
        FinalScreen(
            uiState = HardwareWalletOnboardingUIState(),
            onWriteDataClicked = {}
        )
    }
}
