/*
 * Serializable wrapper pairing a TxDto with its confirmation count; the JSON key "blockcount"
 * fills blockCount.
 */
package io.taldano.cosantakit.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TransactionItemDto(
    val tx: TxDto,
    val confirmations: Int,
    @SerialName("blockcount") val blockCount: Int,
)
