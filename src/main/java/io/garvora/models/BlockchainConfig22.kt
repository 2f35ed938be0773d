package io.garvora.models

import com.squareup.moshi.Json

/**
 * Block limits.
 */

data class BlockchainConfig22 (

    @Json(name = "block_limits")
    val blockLimits: BlockLimits

)
