/*
 * Moshi builds this from JSON, where destination and destination_wallet_version are required and
 * ext_in_msg_decoded defaults to null.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class DecodedMessage (

    @Json(name = "destination")
    val destination: AccountAddress,

    @Json(name = "destination_wallet_version")
    val destinationWalletVersion: String,

    @Json(name = "ext_in_msg_decoded")
    val extInMsgDecoded: DecodedMessageExtInMsgDecoded? = null

)
