/*
 * Pairs a BlockRaw id with proof and data strings, each mapped by Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetAllRawShardsInfo200Response (
    @Json(name = "id")
    val id: BlockRaw,
    @Json(name = "proof")
    val proof: kotlin.String,
    @Json(name = "data")
    val data: kotlin.String
)
