/*
 * Treats a Tron address as a contract when the RPC node returns contract info with a non-empty
 * contract map, querying on the IO dispatcher.
 */
package cash.p.terminal.modules.send.contractvalidators

import cash.p.terminal.network.binance.api.TronRpcApi
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TronContractAddressValidator(
    private val tronRpcApi: TronRpcApi
) : ContractAddressValidator {

    override suspend fun isContract(address: String, blockchainType: BlockchainType): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val contractInfo = tronRpcApi.getContractInfo(address)
                // Null info or a null map gives false; only exceptions produce null.
                contractInfo?.contractMap?.isNotEmpty() == true
            } catch (_: Throwable) {
                null
            }
        }
    }
}
