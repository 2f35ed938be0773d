package cash.p.terminal.core.adapters

import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.IBalanceAdapter
import java.math.BigDecimal

/**
 * A wallet's adapter over its chain kit wallet.
 */
class ChainKitAdapter(
    private val kitWallet: ChainKitStandIn.Wallet
) : IBalanceAdapter {
    override val balance: BigDecimal
        get() = kitWallet.balance.value
}
