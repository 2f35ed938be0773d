/*
 * Holds the two screens of step 1. WalletSelectionScreen lists the accounts offered by the view
 * model as tappable rows, marks the selected one and enables Connect once a row is chosen.
 * CreateWalletStepScreen appears when no account qualifies and offers create, restore and close.
 * Both use MiniAppStepScaffold, whose spinner shows while isLoading.
 */
package cash.p.terminal.feature.miniapp.ui.connect.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cash.p.terminal.feature.miniapp.R
import cash.p.terminal.feature.miniapp.ui.components.MiniAppStepScaffold
import cash.p.terminal.feature.miniapp.ui.components.StepIndicatorState
import cash.p.terminal.feature.miniapp.ui.connect.WalletViewItem
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.CellUniversalLawrenceSection
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.VSpacer
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey

/** Step 1 with eligible wallets: the user picks the one to connect (premium ones marked). */
@Composable
fun WalletSelectionScreen(
    isLoading: Boolean,
    walletViewItems: List<WalletViewItem>,
    selectedAccountId: String?,
    onSelect: (String) -> Unit,
    onContinue: () -> Unit,
    stepIndicatorState: StepIndicatorState,
) {
    // Connect stays disabled while loading and until a row is selected; onContinue then carries
    // the selection forward.
    MiniAppStepScaffold(
        title = stringResource(R.string.connect_mini_app_step_1_choose_wallet),
        description = stringResource(R.string.connect_mini_app_step_1_description),
        stepIndicatorState = stepIndicatorState,
        showSpinner = isLoading,
        bottomContent = {
            ButtonPrimaryYellow(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.connect_mini_app_connect),
                enabled = !isLoading && selectedAccountId != null,
                onClick = onContinue
            )
        }
    ) {
        Column(Modifier.padding(top = 16.dp)) {
            // Each item becomes one composable row. Tapping a row only reports its accountId, and
            // the selection shows once the caller passes that id back as selectedAccountId.
            CellUniversalLawrenceSection(walletViewItems.map { item ->
                @Composable {
                    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = { onSelect(item.accountId) }) {
                        body_leah(text = item.name, modifier = Modifier.weight(1f))
                        // The Premium label depends only on item.isPremium.
                        if (item.isPremium) subhead2_grey(text = "Premium", modifier = Modifier.padding(end = 8.dp))
                        if (item.accountId == selectedAccountId) {
                            // The check mark appears on at most one row: the one whose id matches
                            // selectedAccountId.
                            body_leah(text = "✓", modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
            })
        }
    }
}

/** Step 1 with no wallet that can hold the mini app's tokens: create or restore one. */
@Composable
fun CreateWalletStepScreen(
    isLoading: Boolean,
    hasWallets: Boolean,
    onCreateClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    stepIndicatorState: StepIndicatorState,
) {
    // hasWallets picks the description: true means accounts exist but none is a Mnemonic account,
    // and false means there are none yet. Create and restore are disabled while loading, but close
    // always works. The step has no content of its own.
    MiniAppStepScaffold(
        title = stringResource(R.string.connect_mini_app_step_1_choose_wallet),
        description = stringResource(if (hasWallets) R.string.connect_mini_app_no_wallet else R.string.connect_mini_app_no_wallet_yet),
        stepIndicatorState = stepIndicatorState,
        showSpinner = isLoading,
        bottomContent = {
            val buttonModifier = Modifier.fillMaxWidth()
            ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.create_account_title), onClick = onCreateClick, enabled = !isLoading)
            VSpacer(12.dp)
            ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.restore_account_title), onClick = onRestoreClick, enabled = !isLoading)
            VSpacer(12.dp)
            ButtonPrimaryYellow(modifier = buttonModifier, title = stringResource(R.string.connect_mini_app_close), onClick = onCloseClick)
        }
    ) {}
}
