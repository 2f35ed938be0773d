/*
 * Reads a token balance by sending a balanceOf call to the BSC RPC node and scaling the hex result
 * by 18 decimals.
 */
package cash.p.terminal.network.binance.api

import cash.p.terminal.core.providers.AppConfigProvider
import java.math.BigDecimal
import java.math.BigInteger

class BinanceApiImpl(
    private val ethereumRpcApi: EthereumRpcApi
) : BinanceApi {
    override suspend fun getTokenBalance(contractAddress: String, walletAddress: String): BigDecimal {
        // balanceOf(address): selector 0x70a08231, then the address left-padded to 32 bytes
        val data = "0x70a08231" + walletAddress.removePrefix("0x").lowercase().padStart(64, '0')
        val result = ethereumRpcApi.call(AppConfigProvider.bscRpcUrl, contractAddress, data).removePrefix("0x")
        // The hex answer is a raw integer: 0de0b6b3a7640000, which is 10^18, gives 1. A bare "0x"
        // becomes empty and counts as zero.
        return BigDecimal(BigInteger(result.ifEmpty { "0" }, 16), 18)
    }
}
