package cash.p.terminal.modules.transactions

/** Where a transaction, or the swap it belongs to, stands. */
sealed class TransactionStatus {
    data object Processing : TransactionStatus()
    data object Completed : TransactionStatus()
}
