/*
 * Maps the JSON keys version and capabilities onto two Long values.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig8 (

    @Json(name = "version")
    val version: Long,

    @Json(name = "capabilities")
    val capabilities: Long

)
