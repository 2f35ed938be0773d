package io.taldano.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A blockchain, known by its uid (the form in which it is stored).
 */
sealed class BlockchainType : Parcelable {
    abstract val uid: String

    @Parcelize
    object Ethereum : BlockchainType() {
        override val uid = "ethereum"
    }

    @Parcelize object BinanceSmartChain : BlockchainType() { override val uid = "binance-smart-chain" }
    @Parcelize object Polygon : BlockchainType() { override val uid = "polygon-pos" }
    @Parcelize object Avalanche : BlockchainType() { override val uid = "avalanche" }
    @Parcelize object Optimism : BlockchainType() { override val uid = "optimistic-ethereum" }
    @Parcelize object Base : BlockchainType() { override val uid = "base" }
    @Parcelize object ZkSync : BlockchainType() { override val uid = "zksync" }
    @Parcelize object ArbitrumOne : BlockchainType() { override val uid = "arbitrum-one" }
    @Parcelize object Gnosis : BlockchainType() { override val uid = "gnosis" }
    @Parcelize object Fantom : BlockchainType() { override val uid = "fantom" }
    @Parcelize object Solana : BlockchainType() { override val uid = "solana" }
    @Parcelize object Tron : BlockchainType() { override val uid = "tron" }
    @Parcelize object Ton : BlockchainType() { override val uid = "the-open-network" }
    @Parcelize object Bitcoin : BlockchainType() { override val uid = "bitcoin" }
    @Parcelize object Litecoin : BlockchainType() { override val uid = "litecoin" }
    @Parcelize object Dogecoin : BlockchainType() { override val uid = "dogecoin" }

    /** A blockchain this build has no type of its own for, kept by its uid. */
    @Parcelize
    data class Unsupported(override val uid: String) : BlockchainType()

    companion object {
        // Built at first use: a list built while the class initialises would hold nulls for the
        // objects whose initialisation started it.
        private val known by lazy {
            listOf(Ethereum, BinanceSmartChain, Polygon, Avalanche, Optimism, Base, ZkSync, ArbitrumOne, Gnosis,
                Fantom, Solana, Tron, Ton, Bitcoin, Litecoin, Dogecoin)
        }

        fun fromUid(uid: String): BlockchainType = known.firstOrNull { it.uid == uid } ?: Unsupported(uid)
    }
}
