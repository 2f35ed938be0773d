/*
 * Serializable pair of decoded token info and its type string.
 */
package io.taldano.solanakit.transactions

import kotlinx.serialization.Serializable

@Serializable
data class MintTokenAccountInfoParsedData(
    val info: MintTokenAccountTokenInfo,
    val type: String
)
