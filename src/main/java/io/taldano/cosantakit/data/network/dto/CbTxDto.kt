/*
 * Serializable CbTx record holding version, height and two Merkle root strings, all immutable.
 */
package io.taldano.cosantakit.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class CbTxDto(
    val version: Int,
    val height: Int,
    val merkleRootMNList: String,
    val merkleRootQuorums: String,
)
