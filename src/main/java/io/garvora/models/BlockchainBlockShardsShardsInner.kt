/*
 * Pairs a shard's last known block ID with that block's decoded data.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainBlockShardsShardsInner(
    @Json(name = "last_known_block_id")
    val lastKnownBlockId: String,
    @Json(name = "last_known_block")
    val lastKnownBlock: BlockchainBlock
)
