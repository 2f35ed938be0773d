/*
 * Reads three Int counts from max_validators, max_main_validators and min_validators, and nothing
 * here checks how they relate to each other.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig16(
    @Json(name = "max_validators")
    val maxValidators: Int,
    @Json(name = "max_main_validators")
    val maxMainValidators: Int,
    @Json(name = "min_validators")
    val minValidators: Int
)
