/*
 * Serializable holder for a coinbase transaction payload: version, height and two merkle-root
 * strings.
 */
package io.taldano.piratecashkit.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class CbTxDto(
    val version: Int,
    val height: Int,
    val merkleRootMNList: String,
    val merkleRootQuorums: String
)
