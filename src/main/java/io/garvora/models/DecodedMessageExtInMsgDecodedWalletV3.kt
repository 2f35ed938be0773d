/*
 * Moshi binds the JSON subwallet_id, valid_until and seqno values as Long fields, plus the
 * required list of DecodedRawMessage entries.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class DecodedMessageExtInMsgDecodedWalletV3 (

    @Json(name = "subwallet_id")
    val subwalletId: Long,

    @Json(name = "valid_until")
    val validUntil: Long,

    @Json(name = "seqno")
    val seqno: Long,

    @Json(name = "raw_messages")
    val rawMessages: kotlin.collections.List<DecodedRawMessage>

)
