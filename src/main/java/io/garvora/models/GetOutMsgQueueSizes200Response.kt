/*
 * Combines the ext_msg_queue_size_limit integer with a list of per-shard entries, both mapped by
 * Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetOutMsgQueueSizes200Response (
    @Json(name = "ext_msg_queue_size_limit")
    val extMsgQueueSizeLimit: kotlin.Int,
    @Json(name = "shards")
    val shards: List<GetOutMsgQueueSizes200ResponseShardsInner>
)
