package cash.p.terminal.wallet

interface IWalletManager {
    /** The account's enabled wallets whose tokens the market database holds. */
    suspend fun getWallets(account: Account): List<Wallet>
}
