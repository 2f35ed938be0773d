/*
 * Defines a kotlinx-serializable response holding a transaction, an active string, and two counts.
 */
package io.taldano.cosantakit.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CosantaTransactionResponse(
    val active: String,
    val tx: Tx,
    val confirmations: Long,
    val blockcount: Long,
)
