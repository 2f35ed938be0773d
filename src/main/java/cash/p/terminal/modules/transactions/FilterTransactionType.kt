package cash.p.terminal.modules.transactions

import androidx.annotation.StringRes
import cash.p.terminal.R
import cash.p.terminal.entities.transactionrecords.TransactionRecord

/** The kinds of transactions that the list can be filtered to. */
enum class FilterTransactionType(@StringRes val title: Int) {
    All(R.string.Transactions_All),
    Incoming(R.string.Transactions_Incoming),
    Outgoing(R.string.Transactions_Outgoing),
    Swap(R.string.Transactions_Swaps),
    Approve(R.string.Transactions_Approvals);

    /** Swaps and approvals are contract calls, which the wallets' plain transfers never are. */
    fun matches(record: TransactionRecord) = when (this) {
        All -> true
        Incoming -> record.incoming
        Outgoing -> !record.incoming
        Swap, Approve -> false
    }
}
