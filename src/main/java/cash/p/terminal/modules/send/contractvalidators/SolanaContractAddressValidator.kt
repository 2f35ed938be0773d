/*
 * Asks a Solana RPC node, on the IO dispatcher, whether an address belongs to an executable
 * account.
 */
package cash.p.terminal.modules.send.contractvalidators

import cash.p.terminal.network.binance.api.SolanaRpcApi
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolanaContractAddressValidator(
    private val solanaRpcApi: SolanaRpcApi
) : ContractAddressValidator {

    override suspend fun isContract(address: String, blockchainType: BlockchainType): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val accountInfo = solanaRpcApi.getAccountInfo(address)
                // A missing account gives false, while any thrown error gives null, so callers can
                // tell an unknown answer apart from "not a contract".
                accountInfo?.executable == true
            } catch (e: Throwable) {
                null
            }
        }
    }
}
