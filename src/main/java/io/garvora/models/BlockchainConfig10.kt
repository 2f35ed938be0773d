/*
 * Maps the critical_params JSON key to a list of integers.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig10(
    @Json(name = "critical_params")
    val criticalParams: List<Int>
)
