/*
 * Opens a transaction's details from a wallet and a record uid passed as arguments. It looks the
 * record up once through the wallet's transactions adapter, then builds a TransactionInfoService
 * for that record and wallet through Koin. A private composable starts the service and redraws
 * from its item flow.
 */
package cash.p.terminal.modules.transactionInfo

import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import cash.p.terminal.R
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.FilterTransactionType
import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.ui_compose.BaseComposeFragment
import cash.p.terminal.ui_compose.components.AppBar
import cash.p.terminal.ui_compose.components.HsBackButton
import cash.p.terminal.ui_compose.components.body_leah
import cash.p.terminal.ui_compose.components.subhead2_grey
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.Wallet
import kotlinx.coroutines.flow.first
import kotlinx.parcelize.Parcelize
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get

/** A transaction's info: its amount, counterpart, hash, status and AML rating, kept up to date. */
class TransactionInfoFragment : BaseComposeFragment() {
    @Parcelize
    data class Input(val wallet: Wallet, val recordUid: String) : Parcelable

    @Composable
    override fun GetContent(navController: NavController) {
        // Without this argument the screen draws nothing, not even the app bar.
        val input = requireArguments().getParcelable<Input>("input") ?: return
        val adapterManager = koinInject<IAdapterManager>()
        // Stays null until the lookup finishes. Only the first list the records flow emits is
        // searched, and if no record there has the uid, the value stays null and only the app bar
        // shows.
        val record by produceState<TransactionRecord?>(null) {
            value = adapterManager.getTransactionsAdapterForWallet(input.wallet)
                .getTransactionRecordsFlow(null, FilterTransactionType.All, null).first().firstOrNull { it.uid == input.recordUid }
        }
        Column {
            AppBar(title = stringResource(R.string.TransactionInfo_Title), navigationIcon = { HsBackButton(onClick = { navController.popBackStack() }) })
            // The found record and the wallet are passed to the service as Koin parameters. The
            // same wallet supplies the coin code for the amount.
            record?.let { TransactionInfo(get(TransactionInfoService::class.java, null) { parametersOf(it, input.wallet) }, input.wallet) }
        }
    }
}

@Composable
private fun TransactionInfo(service: TransactionInfoService, wallet: Wallet) {
    val scope = rememberCoroutineScope()
    // The watchers run in the composition's scope, so they are cancelled when this composable
    // leaves. The flow's starting value is the service's current item, so the first frame already
    // has data.
    LaunchedEffect(service) { service.start(scope) }
    val item by service.transactionInfoItemFlow.collectAsState(service.transactionInfoItem)
    val record = item.record
    Column(Modifier.padding(16.dp)) {
        // Hidden balances show asterisks. Otherwise the amount is printed plainly: for example,
        // 1.2500 becomes "1.25", and 1000 prints as "1000" rather than "1E+3".
        body_leah(text = if (item.isBalanceHidden) "*****" else "${record.amount.stripTrailingZeros().toPlainString()} ${wallet.token.coin.code}")
        subhead2_grey(text = record.address)
        subhead2_grey(text = record.transactionHash)
        // A provider status wins over the block. Completed always shows completed, and Processing
        // shows pending even once the transaction is mined. With no provider status, a missing
        // block height means pending.
        val status = when {
            item.externalStatus == TransactionStatus.Completed -> R.string.Transactions_Completed
            item.externalStatus == TransactionStatus.Processing || record.blockHeight == null -> R.string.Transactions_Pending
            else -> R.string.Transactions_Completed
        }
        subhead2_grey(text = stringResource(status))
        item.amlStatus?.let { subhead2_grey(text = stringResource(it.title)) }
    }
}
