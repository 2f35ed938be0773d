/*
 * Serializable item pairing a TxDto with its confirmations and a block count read from the JSON
 * key blockcount.
 */
package io.taldano.piratecashkit.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TransactionItemDto(
    val tx: TxDto,
    val confirmations: Int,
    @SerialName("blockcount")
    val blockCount: Int
)
