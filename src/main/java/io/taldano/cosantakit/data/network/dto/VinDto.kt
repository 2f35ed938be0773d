/*
 * One input of a TxDto; the serialized key addresses fills address.
 */
package io.taldano.cosantakit.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VinDto(
    @SerialName("addresses")
    val address: String,
    val amount: Long,
)
