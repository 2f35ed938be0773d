package cash.p.terminal.wallet

interface IWalletManager {
    /** The account's enabled wallets whose tokens the market database holds. */
    suspend fun getWallets(account: Account): List<Wallet>

    /** The token query ids of the account's enabled wallets, known to the market database or not. */
    suspend fun enabledTokenQueryIds(account: Account): List<String>

    /** Enables [tokens] in the account (already enabled ones stay as they are). */
    suspend fun enable(account: Account, tokens: List<Token>)
}
