package io.taldano.solanakit.transactions

import kotlinx.serialization.Serializable

/**
 * The data of a mint account in the jsonParsed encoding.
 */
@Serializable
data class MintTokenAccountInfo(
    val parsed: MintTokenAccountInfoParsedData
)
