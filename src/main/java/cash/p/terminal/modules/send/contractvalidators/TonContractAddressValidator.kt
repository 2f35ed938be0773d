/*
 * Checks whether a TON address has deployed code by fetching its state through the RPC API on the
 * IO dispatcher.
 */
package cash.p.terminal.modules.send.contractvalidators

import cash.p.terminal.network.binance.api.TonRpcApi
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TonContractAddressValidator(
    private val tonRpcApi: TonRpcApi
) : ContractAddressValidator {

    override suspend fun isContract(address: String, blockchainType: BlockchainType): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val addressState = tonRpcApi.getAddressState(address)
                // A null state gives null, the same as a thrown error; otherwise non-empty code
                // gives true and empty code gives false.
                addressState?.let { it.code.isNotEmpty() }
            } catch (_: Throwable) {
                null
            }
        }
    }
}
