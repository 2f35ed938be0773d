/*
 * Reads the mandatory_params JSON array into a list of integers.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig9 (

    @Json(name = "mandatory_params")
    val mandatoryParams: List<Int>

)
