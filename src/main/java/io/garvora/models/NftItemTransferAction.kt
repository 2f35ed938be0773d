/*
 * Describes an NFT transfer as mapped from JSON: only the nft string is required, while sender,
 * recipient, both comment forms, payload and refund default to null.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class NftItemTransferAction (

    @Json(name = "nft")
    val nft: kotlin.String,

    @Json(name = "sender")
    val sender: AccountAddress? = null,

    @Json(name = "recipient")
    val recipient: AccountAddress? = null,

    @Json(name = "comment")
    val comment: kotlin.String? = null,

    @Json(name = "encrypted_comment")
    val encryptedComment: EncryptedComment? = null,

    @Json(name = "payload")
    val payload: kotlin.String? = null,

    @Json(name = "refund")
    val refund: Refund? = null

)
