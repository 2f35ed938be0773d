package io.taldano.cosantakit.data.network.dto

import kotlinx.serialization.Serializable

/** A transaction of an address history: its block and the inputs and outputs with their addresses. */
@Serializable
class TxDto(
    val blockHash: String,
    val blockIndex: Int,
    val vin: List<VinDto>,
    val vout: List<VoutDto>,
)
