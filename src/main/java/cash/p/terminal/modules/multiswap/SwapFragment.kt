/*
 * Hosts the swap flow in a fragment with its own inner navigation. One SwapViewModel drives the
 * quote page. The confirm destination builds a SwapConfirmViewModel from that model's current
 * quote. The quote page edits tokens and amount, shows the quote and errors, and moves to
 * confirmation only when proceedEnabled is true. The confirm page refreshes or sends, and after a
 * successful send it pops the outer controller to leave the swap entirely.
 */
package cash.p.terminal.modules.multiswap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cash.p.terminal.R
import cash.p.terminal.modules.multiswap.ui.DataFieldRecipient
import cash.p.terminal.modules.multiswap.ui.DataFieldRecipientExtended
import cash.p.terminal.modules.multiswap.ui.DataFieldSlippageNotAvailable
import cash.p.terminal.modules.multiswap.ui.SwapProviderField
import cash.p.terminal.ui.compose.components.AlertGroup
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.Select
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.body_lucian
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.strings.helpers.TranslatableString
import cash.p.terminal.strings.helpers.WithTranslatableTitle
import cash.p.terminal.wallet.Wallet

/** The swap: a page that quotes and the confirmation page, in their own navigation host. */
class SwapFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        // An inner controller separate from navController: the back buttons use swapNav to move
        // between the two pages, and navController to leave the fragment.
        val swapNav = rememberNavController()
        // Created outside the NavHost, so both destinations use this same instance.
        val swapViewModel = viewModel<SwapViewModel> { SwapViewModel() }
        NavHost(swapNav, startDestination = "swap") {
            composable("swap") { SwapPage(swapViewModel, swapNav, navController) }
            // A back stack entry's ViewModelStoreOwner scopes the viewModel call inside, so each
            // visit to this page gets a confirm model built from the quote at that moment.
            composable<SwapConfirmPage> {
                // Without a quote the page draws nothing. Proceed is disabled then, so this should
                // not be reached by the button.
                val quote = swapViewModel.quote ?: return@composable
                val confirmViewModel = viewModel<SwapConfirmViewModel> { SwapConfirmViewModel(quote) }
                SwapConfirmScreen(confirmViewModel, swapNav, navController)
            }
        }
    }
}

/**
 * Wraps a wallet so the selector dialog can title it by coin code and hand back the wallet on a
 * pick.
 */
private class WalletOption(val wallet: Wallet) : WithTranslatableTitle {
    override val title = TranslatableString.PlainString(wallet.token.coin.code)
}

@Composable
private fun SwapPage(viewModel: SwapViewModel, swapNav: NavHostController, navController: NavController) {
    // Which side is being picked; null means no selector is shown.
    var picking by remember { mutableStateOf<SwapCoinDirection?>(null) }
    Column {
        AppBar(title = stringResource(R.string.Swap), navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
        RowUniversal(onClick = { picking = SwapCoinDirection.From }) {
            subhead2_grey(text = stringResource(R.string.Swap_YouPay), modifier = Modifier.weight(1f))
            body_leah(text = viewModel.walletIn?.token?.coin?.code ?: stringResource(R.string.Swap_SelectTokenIn))
        }
        OutlinedTextField(
            value = viewModel.amount,
            onValueChange = viewModel::onEnterAmount,
            modifier = Modifier.padding(horizontal = 16.dp).testTag("amount"),
            placeholder = { Text(stringResource(R.string.Swap_EnterAmount)) },
            singleLine = true
        )
        // Tapping the balance row toggles balance hiding through the view model; balanceHidden
        // then updates from the manager's flow.
        Row(Modifier.padding(16.dp).clickable(onClick = SwapToggleHideBalanceFunction(viewModel))) {
            subhead2_grey(text = stringResource(R.string.Swap_AvailableBalance))
            Spacer(Modifier.padding(4.dp))
            // An empty string shows while no token in is picked.
            subhead2_leah(text = if (viewModel.balanceHidden) "*****" else viewModel.balance?.toPlainString().orEmpty())
        }
        RowUniversal(onClick = { picking = SwapCoinDirection.To }) {
            subhead2_grey(text = stringResource(R.string.Swap_YouGet), modifier = Modifier.weight(1f))
            body_leah(text = viewModel.walletOut?.token?.coin?.code ?: stringResource(R.string.Swap_SelectTokenOut))
        }
        // The amount out and price impact rows appear only with a quote; requestQuote clears it on
        // each input change.
        viewModel.quote?.let { quote ->
            RowUniversal {
                subhead2_grey(text = stringResource(R.string.Swap_ToAmountTitle), modifier = Modifier.weight(1f))
                subhead2_leah(text = "${quote.amountOut.toPlainString()} ${quote.walletOut.token.coin.code}")
            }
            quote.priceImpact?.let {
                RowUniversal {
                    subhead2_grey(text = stringResource(R.string.Swap_PriceImpact), modifier = Modifier.weight(1f))
                    subhead2_leah(text = "${it.toPlainString()}%")
                }
            }
        }
        (viewModel.error as? PriceImpactTooHigh)?.let { body_lucian(text = stringResource(R.string.Swap_PriceImpactTooHigh, it.providerTitle.orEmpty())) }
        // Messages such as insufficient balance, out-of-range amount or no quote. Any of them
        // disables Proceed through proceedEnabled.
        viewModel.errorText?.let { body_lucian(text = it) }
        // Navigates with the type-safe SwapConfirmPage route; the confirm page reads the quote
        // itself and is not passed it.
        ButtonPrimaryYellow(
            modifier = Modifier.padding(16.dp),
            title = stringResource(R.string.Swap_Proceed),
            onClick = { swapNav.navigate(SwapConfirmPage) },
            enabled = viewModel.proceedEnabled
        )
    }
    // The same wallet list serves both sides, so the same wallet can be picked as in and out.
    picking?.let { direction ->
        val options = viewModel.wallets.map { WalletOption(it) }
        val current = if (direction == SwapCoinDirection.From) viewModel.walletIn else viewModel.walletOut
        // The guard keeps options.first() from throwing on an empty list. With no wallets, picking
        // stays set but nothing is drawn until another tap.
        if (options.isNotEmpty()) AlertGroup(
            title = R.string.Swap_TokenSelectorTitle,
            select = Select(options.firstOrNull { it.wallet == current } ?: options.first(), options),
            onSelect = { viewModel.onSelectToken(direction, it.wallet); picking = null },
            onDismiss = { picking = null }
        )
    }
}

@Composable
private fun SwapConfirmScreen(viewModel: SwapConfirmViewModel, swapNav: NavHostController, navController: NavController) {
    // Keyed on sent, so it runs again when sent turns true. It then pops the outer controller,
    // closing the whole swap flow and not just this page.
    LaunchedEffect(viewModel.sent) { if (viewModel.sent) navController.popBackStack() }
    val quote = viewModel.quote
    Column(Modifier.verticalScroll(rememberScrollState())) {
        // Back here returns to the quote page only; the swap model and its inputs are kept.
        AppBar(title = stringResource(R.string.Swap_Confirm_Title), navigationIcon = { HsBackButton(onClick = { swapNav.popBackStack() }) })
        SwapProviderField(viewModel.providerTitle, viewModel.providerIcon)
        RowUniversal {
            subhead2_grey(text = stringResource(R.string.Swap_YouPay), modifier = Modifier.weight(1f))
            subhead2_leah(text = "${quote.amountIn.toPlainString()} ${quote.walletIn.token.coin.code}")
        }
        RowUniversal {
            subhead2_grey(text = stringResource(R.string.Swap_YouGet), modifier = Modifier.weight(1f))
            subhead2_leah(text = "${quote.amountOut.toPlainString()} ${quote.walletOut.token.coin.code}")
        }
        val contactName = viewModel.contactName
        // With a contact saved for the recipient address the extended field adds the name row;
        // otherwise only the address shows.
        if (contactName != null) DataFieldRecipientExtended(viewModel.recipient, contactName) else DataFieldRecipient(viewModel.recipient)
        DataFieldSlippageNotAvailable()
        if (viewModel.expired) body_lucian(text = stringResource(R.string.SwapConfirm_QuoteExpired))
        if (viewModel.warning) body_lucian(text = stringResource(R.string.Swap_PriceImpactWarning))
        viewModel.sendError?.let { body_lucian(text = it) }
        // Refresh only changes the out amount and the expired flag; the price impact in the quote
        // stays as computed on the swap page.
        ButtonPrimaryYellow(modifier = Modifier.padding(16.dp), title = stringResource(R.string.Button_Refresh), onClick = SwapConfirmRefreshFunction(viewModel))
        // A tap may only show the price impact warning; see onClickSendWithWarningCheck.
        ButtonPrimaryYellow(modifier = Modifier.padding(16.dp), title = stringResource(R.string.Swap), onClick = SwapConfirmSendWithWarningCheckFunction(viewModel))
    }
}
