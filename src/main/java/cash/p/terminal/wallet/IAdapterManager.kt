package cash.p.terminal.wallet

import java.math.BigDecimal

interface IAdapterManager {
    fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter

    fun getTransactionsAdapterForWallet(wallet: Wallet): ITransactionsAdapter

    fun getReceiveAddress(wallet: Wallet): String

    /** Sends [amount] of the wallet's token to [address]; the uid of the new record. */
    suspend fun send(wallet: Wallet, address: String, amount: BigDecimal): String
}
