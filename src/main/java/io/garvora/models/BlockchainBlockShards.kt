/*
 * Wraps the JSON "shards" array as a list of BlockchainBlockShardsShardsInner entries.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainBlockShards (

    @Json(name = "shards")
    val shards: kotlin.collections.List<BlockchainBlockShardsShardsInner>
    
)
