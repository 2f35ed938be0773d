package cash.p.terminal.modules.send.contractvalidators

import io.taldano.core.entities.BlockchainType

/**
 * Tells whether an address on a chain holds a contract; null where it can't be told.
 */
interface ContractAddressValidator {
    suspend fun isContract(address: String, blockchainType: BlockchainType): Boolean?
}
