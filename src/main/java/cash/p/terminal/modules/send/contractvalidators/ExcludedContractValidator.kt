package cash.p.terminal.modules.send.contractvalidators

import cash.p.terminal.core.providers.AppConfigProvider
import io.taldano.core.entities.BlockchainType

/**
 * The contracts that are not to be reported as contracts: the shipped setting
 * `excludedContracts`, entries `<chain uid>:<address>`.
 */
class ExcludedContractValidator {
    fun isExcluded(address: String, blockchainType: BlockchainType): Boolean =
        AppConfigProvider.excludedContracts.any { it.equals("${blockchainType.uid}:$address", ignoreCase = true) }
}
