package io.taldano.core.entities

/**
 * A blockchain, known by its uid.
 */
sealed class BlockchainType {
    object Ethereum : BlockchainType()
    data class Unsupported(val _uid: String) : BlockchainType()

    val uid: String
        get() = when (this) {
            Ethereum -> "ethereum"
            is Unsupported -> _uid
        }

    companion object {
        fun fromUid(uid: String): BlockchainType = when (uid) {
            "ethereum" -> Ethereum
            else -> Unsupported(uid)
        }
    }
}
