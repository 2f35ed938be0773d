/*
 * Moshi binds the subwallet id, the bounded query id (kept as a String, not a number) and the raw
 * message list.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class DecodedMessageExtInMsgDecodedWalletHighloadV2 (

    @Json(name = "subwallet_id")
    val subwalletId: Long,

    @Json(name = "bounded_query_id")
    val boundedQueryId: String,

    @Json(name = "raw_messages")
    val rawMessages: kotlin.collections.List<DecodedRawMessage>

)
