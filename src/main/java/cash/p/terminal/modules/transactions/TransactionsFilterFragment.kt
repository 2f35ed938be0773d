/*
 * Edits the transactions filter. The fragment observes the injected TransactionFilterService,
 * loads the active account's wallets and the blockchain names, and combines them with the filter
 * into a FilterScreenUiState. FilterScreen is stateless: it draws rows from that state and reports
 * each click back. The only local state is which inline list is open, and every choice goes
 * through update, which writes a new Filter and closes the list.
 */
package cash.p.terminal.modules.transactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.navigation.slideFromRight
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.ButtonPrimaryYellow
import cash.p.terminal.ui_compose.components.RowUniversal
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.ui_compose.components.subhead2_leah
import cash.p.terminal.ui_compose.theme.ComposeAppTheme
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.storage.MarketDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/** The transactions list's filter: coin (with its blockchain), type and contact. */
class TransactionsFilterFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val service = koinInject<TransactionFilterService>()
        val accountManager = koinInject<IAccountManager>()
        val walletManager = koinInject<IWalletManager>()
        val marketDatabase = koinInject<MarketDatabase>()
        // Observed so that changes from reset or from the contact picker redraw this screen.
        // Collection pauses while the lifecycle is below started.
        val filter by service.filter.collectAsStateWithLifecycle()
        // Null means still loading. With no active account the list becomes empty, which ends
        // loading with no coins to pick.
        val wallets by produceState<List<Wallet>?>(null) {
            value = accountManager.activeAccount?.let { walletManager.getWallets(it) }.orEmpty()
        }
        // A uid-to-name map read on the IO dispatcher. It starts empty, so a chosen blockchain
        // shows its uid until the names arrive.
        val blockchainNames by produceState(emptyMap<String, String>()) {
            value = withContext(Dispatchers.IO) { marketDatabase.blockchainEntityDao().getAll().associate { it.uid to it.name } }
        }
        // The option list currently open under its row, or null when none is open.
        var picking by remember { mutableStateOf<FilterPicker?>(null) }
        // Applies the change to the service's current value rather than the collected snapshot,
        // then closes any open list.
        fun update(change: TransactionFilterService.Filter.() -> TransactionFilterService.Filter) {
            service.filter.value = service.filter.value.change()
            picking = null
        }
        // Reset shows whenever the filter differs from a default Filter by data-class equality,
        // for example when only the type is set to Incoming. Choosing a coin also sets its
        // blockchain and keeps the contact only if the contact has an address on that chain.
        // Removing the coin keeps the chain and contact, while removing the chain also clears the
        // coin and contact.
        FilterScreen(
            state = FilterScreenUiState(
                isLoading = wallets == null,
                coinName = filter.wallet?.token?.coin?.name,
                blockchainName = filter.blockchainType?.let { blockchainNames[it.uid] ?: it.uid },
                selectedType = filter.type,
                typeEnabled = wallets != null,
                showReset = filter != TransactionFilterService.Filter(),
                contactName = filter.contact?.name,
                coins = wallets.orEmpty(),
                picking = picking,
            ),
            onResetClick = service::reset,
            onCloseClick = { navController.popBackStack() },
            onTypeClick = { picking = FilterPicker.Type },
            onCoinClick = { picking = FilterPicker.Coin },
            onTypeSelect = { update { copy(type = it) } },
            onCoinSelect = { wallet ->
                update { copy(wallet = wallet, blockchainType = wallet.token.blockchainType, contact = contact?.takeIf { it.addressOn(wallet.token.blockchainType) != null }) }
            },
            onCoinRemove = { update { copy(wallet = null) } },
            onBlockchainRemove = { update { copy(wallet = null, blockchainType = null, contact = null) } },
            onTypeRemove = { update { copy(type = FilterTransactionType.All) } },
            onContactClick = { navController.slideFromRight(R.id.selectContactFragment) },
        )
    }
}

enum class FilterPicker { Type, Coin }

/**
 * Everything FilterScreen draws. A null selectedType is shown as All, and the last three fields
 * default to no contact, no coins and no open list.
 */
data class FilterScreenUiState(
    val isLoading: Boolean,
    val coinName: String?,
    val blockchainName: String?,
    val selectedType: FilterTransactionType?,
    val typeEnabled: Boolean,
    val showReset: Boolean,
    val contactName: String? = null,
    val coins: List<Wallet> = emptyList(),
    val picking: FilterPicker? = null,
)

@Composable
fun FilterScreen(
    state: FilterScreenUiState,
    onResetClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTypeClick: () -> Unit,
    onCoinClick: () -> Unit,
    onTypeSelect: (FilterTransactionType) -> Unit,
    onCoinSelect: (Wallet) -> Unit,
    onCoinRemove: () -> Unit,
    onBlockchainRemove: () -> Unit,
    onTypeRemove: () -> Unit,
    onContactClick: () -> Unit = {},
) {
    val all = stringResource(R.string.Transactions_All)
    Column(Modifier.verticalScroll(rememberScrollState())) {
        AppBar(
            title = stringResource(R.string.Transactions_Filter_Title),
            navigationIcon = {
                IconButton(onClick = onCloseClick) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.Button_Close), tint = ComposeAppTheme.colors.jacob)
                }
            }
        )
        if (state.isLoading) subhead2_grey(text = stringResource(R.string.Alert_Loading), modifier = Modifier.padding(16.dp))
        // takeIf passes null when no coin is chosen, which hides the remove icon.
        FilterRow(R.string.Transactions_Filter_Coin, state.coinName ?: all, onCoinClick, onCoinRemove.takeIf { state.coinName != null })
        // Coin options appear inline under the coin row only while the coin list is open.
        if (state.picking == FilterPicker.Coin) state.coins.forEach { wallet ->
            OptionRow(wallet.token.coin.name) { onCoinSelect(wallet) }
        }
        // The blockchain row has no click action. It changes only through a coin choice or its
        // remove icon.
        FilterRow(R.string.Transactions_Filter_Blockchain, state.blockchainName ?: all, null, onBlockchainRemove.takeIf { state.blockchainName != null })
        // Remove is offered only for a type other than All.
        val typeSet = state.selectedType != null && state.selectedType != FilterTransactionType.All
        // Dimmed to half opacity and left unclickable until the wallets load. The remove icon
        // still follows typeSet.
        Column(Modifier.alpha(if (state.typeEnabled) 1f else 0.5f)) {
            FilterRow(
                R.string.Transactions_Filter_Type, stringResource((state.selectedType ?: FilterTransactionType.All).title),
                onTypeClick.takeIf { state.typeEnabled }, onTypeRemove.takeIf { typeSet }
            )
        }
        if (state.picking == FilterPicker.Type) FilterTransactionType.entries.forEach { type ->
            OptionRow(stringResource(type.title)) { onTypeSelect(type) }
        }
        // The contact row has no remove icon. A contact is cleared through the picker's All row,
        // by removing the chain, or by reset.
        FilterRow(R.string.Contacts, state.contactName ?: all, onContactClick, null)
        if (state.showReset) {
            ButtonPrimaryYellow(modifier = Modifier.padding(16.dp), title = stringResource(R.string.Button_Reset), onClick = onResetClick)
        }
    }
}

@Composable
private fun FilterRow(title: Int, value: String, onClick: (() -> Unit)?, onRemove: (() -> Unit)?) {
    RowUniversal(modifier = Modifier.padding(horizontal = 16.dp), onClick = onClick) {
        subhead2_grey(text = stringResource(title))
        Spacer(Modifier.weight(1f))
        subhead2_leah(text = value)
        if (onRemove != null) {
            IconButton(onClick = onRemove) {
                // The remove icon's description is formatted with the row's title, so screen
                // readers can tell each row's icon apart.
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.Transactions_Filter_Remove, stringResource(title)), tint = ComposeAppTheme.colors.grey)
            }
        }
    }
}

@Composable
private fun OptionRow(title: String, onClick: () -> Unit) {
    // Indented 32dp, twice the rows' 16dp, so the options read as children of the row above.
    RowUniversal(modifier = Modifier.padding(horizontal = 32.dp), onClick = onClick) { body_leah(text = title) }
}
