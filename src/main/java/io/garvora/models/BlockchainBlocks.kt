/*
 * Wraps a JSON object whose blocks key holds a list of blocks.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainBlocks(
    @Json(name = "blocks")
    val blocks: List<BlockchainBlock>
)
