package cash.p.terminal.wallet

import java.math.BigDecimal

interface IAdapterManager {
    fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter

    fun getTransactionsAdapterForWallet(wallet: Wallet): ITransactionsAdapter

    /** Sends [amount] of the wallet's token to [address]; the uid of the new record. */
    fun getReceiveAddress(wallet: Wallet): String

    suspend fun send(wallet: Wallet, address: String, amount: BigDecimal): String
}
