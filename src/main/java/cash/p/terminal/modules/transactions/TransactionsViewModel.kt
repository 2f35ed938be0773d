/*
 * Loads transaction records for the active account's wallets, merges them newest first, and
 * publishes them with their AML statuses as a UiState grouped by day text. refresh is the loading
 * path: each filter emission runs it, it cancels the previous load, and it collects one flow per
 * matching wallet. emitState rebuilds the whole state from records, amlStatuses and the promo
 * flags. records is kept so that walletOf can map a tapped uid back to its wallet.
 */
package cash.p.terminal.modules.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.ui_compose.ColorName
import cash.p.terminal.ui_compose.ColoredValue
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.Wallet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The active account's transactions, newest first and by day, with their AML ratings. */
class TransactionsViewModel(
    private val accountManager: IAccountManager,
    private val walletManager: IWalletManager,
    private val adapterManager: IAdapterManager,
    private val amlStatusManager: AmlStatusManager,
    private val premiumSettings: PremiumSettings,
    private val localStorage: LocalStorageManager,
    private val balanceHiddenManager: BalanceHiddenManager,
    private val filterService: TransactionFilterService,
) : ViewModel() {
    data class UiState(
        val itemsByDay: Map<String, List<TransactionViewItem>> = emptyMap(),
        val showAmlPromo: Boolean = false,
        val amlAllowed: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState
    private var records = emptyList<Pair<TransactionRecord, Wallet>>()
    /**
     * Keyed by record uid and never cleared, so a record seen again after a refresh shows its
     * known rating at once.
     */
    private val amlStatuses = mutableMapOf<String, AmlStatus>()
    private var recordsJob: Job? = null

    init {
        viewModelScope.launch {
            // Each update is stored and the state is rebuilt, so viewItem attaches the status to
            // the row with that uid.
            amlStatusManager.statusUpdates.collect { amlStatuses[it.uid] = it.status; emitState() }
        }
        // Each filter emission reloads with the filter's current value.
        viewModelScope.launch { filterService.filter.collect { refresh() } }
    }

    fun refresh() {
        // Cancelling the previous job stops its collect, so records from an older filter can't
        // overwrite the new ones.
        recordsJob?.cancel()
        recordsJob = viewModelScope.launch {
            // Cleared first, so walletOf finds nothing stale while the new load runs.
            records = emptyList()
            // With no active account, the state is emitted with no rows, which the screen shows as
            // the empty list.
            val account = accountManager.activeAccount ?: return@launch emitState()
            val filter = filterService.filter.value
            // A null filter field means no restriction. A wallet passes when it equals the chosen
            // wallet (or none is chosen) and its token is on the chosen blockchain (or none is
            // chosen).
            val flows = walletManager.getWallets(account).filter { wallet ->
                (filter.wallet == null || wallet == filter.wallet) &&
                    (filter.blockchainType == null || wallet.token.blockchainType == filter.blockchainType)
            }.mapNotNull { wallet ->
                val address = filter.contact?.let { it.addressOn(wallet.token.blockchainType) ?: return@mapNotNull null }
                adapterManager.getTransactionsAdapterForWallet(wallet)
                    .getTransactionRecordsFlow(filter.wallet?.token, filter.type, address)
                    .map { list -> list.map { it to wallet } }
            }
            // With no matching wallets, the empty state is published directly instead of combining
            // no flows.
            if (flows.isEmpty()) return@launch emitState()
            // combine waits until every wallet's flow has emitted once. After that, each new list
            // from any wallet rebuilds the whole merged list of record–wallet pairs.
            combine(flows) { it.toList().flatten() }.collect { list ->
                records = list.sortedByDescending { it.first.timestamp }
                emitState()
                // Every emission launches a lookup per record as a child of recordsJob, so the
                // next refresh cancels pending ones. The call's return value is unused; the
                // statuses shown arrive through statusUpdates in init.
                records.forEach { (record, _) -> launch { amlStatusManager.status(record) } }
            }
        }
    }

    /**
     * Searches only the last loaded records, so it returns null for a uid they don't contain.
     */
    fun walletOf(uid: String): Wallet? = records.firstOrNull { it.first.uid == uid }?.second

    fun dismissAmlPromo() {
        // emitState reads this flag back, so the banner hides at once.
        localStorage.amlPromoDismissed = true
        emitState()
    }

    private fun emitState() {
        // groupBy keeps first-seen order, so with records sorted newest first, the day groups also
        // run newest first.
        val dayFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Read once per rebuild: a change to this flag alone shows only at the next emitState.
        val hidden = balanceHiddenManager.balanceHiddenFlow.value
        _uiState.value = UiState(
            itemsByDay = records.map { (record, wallet) -> viewItem(record, wallet, timeFormat, hidden) }
                .groupBy { dayFormat.format(it.date) },
            showAmlPromo = !premiumSettings.get(PremiumSetting.AML_CHECK_RECEIVED) && !localStorage.amlPromoDismissed,
            amlAllowed = amlStatusManager.isEnabled,
        )
    }

    private fun viewItem(record: TransactionRecord, wallet: Wallet, timeFormat: SimpleDateFormat, hidden: Boolean): TransactionViewItem {
        // Seconds to milliseconds: 1_700_000_000 becomes 1_700_000_000_000.
        val date = Date(record.timestamp * 1000)
        val code = wallet.token.coin.code
        // The sign comes from incoming, and the magnitude has trailing zeros stripped with no
        // exponent. For example, an outgoing 1.500 in coin COIN gives "-1.5 COIN".
        val amount = "${if (record.incoming) "+" else "-"}${record.amount.abs().stripTrailingZeros().toPlainString()} $code"
        return TransactionViewItem(
            uid = record.uid,
            progress = null,
            primaryDescription = "${if (record.incoming) "Receive" else "Send"} ${wallet.token.coin.name}",
            secondaryDescription = "${if (record.incoming) "From" else "To"} ${record.address}",
            primaryValue = ColoredValue(if (hidden) "*****" else amount, if (record.incoming) ColorName.Remus else ColorName.Leah),
            secondaryValue = null,
            date = date,
            timeAgo = timeFormat.format(date),
            sendingTransaction = record is PendingTransactionRecord,
            failed = false,
            checked = false,
            icon = if (record.incoming) TransactionViewItem.Icon.Incoming else TransactionViewItem.Icon.Outgoing,
            amlStatus = amlStatuses[record.uid],
        )
    }
}
