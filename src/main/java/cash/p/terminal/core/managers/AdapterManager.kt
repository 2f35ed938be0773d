/*
 * Every call builds a fresh ChainKitAdapter, so the balance and transaction adapters of one wallet
 * are separate objects over the same kit wallet.
 */
package cash.p.terminal.core.managers

import cash.p.terminal.core.adapters.ChainKitAdapter
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IBalanceAdapter
import cash.p.terminal.wallet.ITransactionsAdapter
import cash.p.terminal.wallet.Wallet
import java.math.BigDecimal

/**
 * Gives each wallet its adapter over the chain kit.
 */
class AdapterManager(
    private val chainKit: ChainKitStandIn
) : IAdapterManager {

    /**
     * The kit wallet is keyed by account id and token query id, so the same token in two accounts
     * maps to two kit wallets.
     */
    private fun kit(wallet: Wallet) = chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId)

    override fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter =
        ChainKitAdapter(kit(wallet), wallet.token.blockchainType)

    override fun getTransactionsAdapterForWallet(wallet: Wallet): ITransactionsAdapter =
        ChainKitAdapter(kit(wallet), wallet.token.blockchainType)

    override fun getReceiveAddress(wallet: Wallet): String = kit(wallet).receiveAddress

    /**
     * The returned string is the uid of the record the kit made for this send.
     */
    override suspend fun send(wallet: Wallet, address: String, amount: BigDecimal): String =
        kit(wallet).send(address, amount).uid
}
