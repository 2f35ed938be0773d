package cash.p.terminal.modules.send.contractvalidators

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.network.binance.api.EthereumRpcApi
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the chain's node for the code at the address (`eth_getCode`): code other than `0x` is a
 * contract, unless the excluded list names it.
 */
class EvmContractAddressValidator(
    private val ethereumRpcApi: EthereumRpcApi,
    private val excludedContractValidator: ExcludedContractValidator
) : ContractAddressValidator {

    override suspend fun isContract(address: String, blockchainType: BlockchainType): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val code = ethereumRpcApi.getCode(AppConfigProvider.evmRpcUrl(blockchainType.uid), address)
                code != "0x" && code.isNotEmpty() && !excludedContractValidator.isExcluded(address, blockchainType)
            } catch (_: Throwable) {
                null
            }
        }
    }
}
