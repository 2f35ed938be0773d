/*
 * One input of a Tx, serialized under the keys addresses and amount.
 */
package io.taldano.piratecashkit.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Vin(
    val addresses: String,
    val amount: Long,
)
