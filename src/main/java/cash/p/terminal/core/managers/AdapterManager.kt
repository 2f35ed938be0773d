package cash.p.terminal.core.managers

import cash.p.terminal.core.adapters.ChainKitAdapter
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IBalanceAdapter
import cash.p.terminal.wallet.Wallet

/**
 * Gives each wallet its adapter over the chain kit.
 */
class AdapterManager(
    private val chainKit: ChainKitStandIn
) : IAdapterManager {

    override fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter =
        ChainKitAdapter(chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId))
}
