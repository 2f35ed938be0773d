/*
 * Serializable account value: data may be null, but owner is required.
 */
package io.taldano.solanakit.transactions

import kotlinx.serialization.Serializable

@Serializable
data class MintTokenAccountValue(
    val data: MintTokenAccountInfo?,
    val owner: String
)
