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

    override fun getBalanceAdapterForWallet(wallet: Wallet): IBalanceAdapter =
        ChainKitAdapter(chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId))

    override fun getTransactionsAdapterForWallet(wallet: Wallet): ITransactionsAdapter =
        ChainKitAdapter(chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId), wallet.token.blockchainType)

    override fun getReceiveAddress(wallet: Wallet): String =
        chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId).receiveAddress

    override suspend fun send(wallet: Wallet, address: String, amount: BigDecimal): String =
        chainKit.wallet(wallet.account.id, wallet.token.tokenQueryId).send(address, amount).uid
}
