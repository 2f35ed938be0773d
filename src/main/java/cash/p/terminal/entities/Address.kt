package cash.p.terminal.entities

import io.taldano.core.entities.BlockchainType

/**
 * An address as the user gave it, with the blockchain that its form belongs to.
 */
data class Address(
    val hex: String,
    val blockchainType: BlockchainType? = null
)
