/*
 * Exposes a wallet's balance; IAdapterManager hands out one per wallet.
 */
package cash.p.terminal.wallet

import java.math.BigDecimal

interface IBalanceAdapter {
    val balance: BigDecimal
}
