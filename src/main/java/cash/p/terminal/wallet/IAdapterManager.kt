package cash.p.terminal.wallet

interface IAdapterManager {
    fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter
}
