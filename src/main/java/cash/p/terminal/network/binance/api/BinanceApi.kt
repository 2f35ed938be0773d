package cash.p.terminal.network.binance.api

import java.math.BigDecimal

interface BinanceApi {
    /** The BEP-20 balance (18 decimals) of [walletAddress] in the token [contractAddress]. */
    suspend fun getTokenBalance(contractAddress: String, walletAddress: String): BigDecimal
}
