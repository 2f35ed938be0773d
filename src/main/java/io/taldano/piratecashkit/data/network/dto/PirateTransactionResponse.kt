/*
 * Serializable response carrying one Tx, together with its confirmations, a blockcount and an
 * active string.
 */
package io.taldano.piratecashkit.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PirateTransactionResponse(
    val active: String,
    val tx: Tx,
    val confirmations: Long,
    val blockcount: Long,
)
