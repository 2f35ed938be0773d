/*
 * Bundles a swap quote with its two wallets and maps each wallet to the instrument pair the
 * provider API expects.
 */
package cash.p.terminal.modules.multiswap

import cash.p.terminal.network.quickex.data.entity.request.InstrumentRequest
import cash.p.terminal.wallet.Wallet
import java.math.BigDecimal

/** A provider's quote: [amountIn] of [walletIn]'s token gives [amountOut] of [walletOut]'s. */
data class SwapQuote(
    val walletIn: Wallet,
    val walletOut: Wallet,
    val amountIn: BigDecimal,
    val amountOut: BigDecimal,
    val priceImpact: BigDecimal?
) {
    /**
     * Computed on each read from the wallet, and not stored in the data class.
     */
    val from get() = walletIn.instrument()
    val to get() = walletOut.instrument()
}

/**
 * Instrument of a wallet: its coin code with its blockchain type uid.
 */
fun Wallet.instrument() = InstrumentRequest(token.coin.code, token.blockchainType.uid)
