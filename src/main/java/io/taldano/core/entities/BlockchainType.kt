package io.taldano.core.entities

/**
 * A blockchain, known by its uid (the form in which it is stored).
 */
sealed class BlockchainType {
    abstract val uid: String

    object Ethereum : BlockchainType() {
        override val uid = "ethereum"
    }

    /** A blockchain this build has no type of its own for, kept by its uid. */
    data class Unsupported(override val uid: String) : BlockchainType()

    companion object {
        fun fromUid(uid: String): BlockchainType = if (uid == Ethereum.uid) Ethereum else Unsupported(uid)
    }
}
