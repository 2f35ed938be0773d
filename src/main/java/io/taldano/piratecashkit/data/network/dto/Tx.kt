package io.taldano.piratecashkit.data.network.dto

import kotlinx.serialization.Serializable

/** A transaction as the explorer gives it; timestamp is in seconds. */
@Serializable
data class Tx(
    val txid: String,
    val timestamp: Long,
    val vin: List<Vin>,
    val vout: List<Vout>,
)
