/*
 * Holds three nullable decoded wallet variants, each defaulting to null, so callers must check
 * which one, if any, is set.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class DecodedMessageExtInMsgDecoded (

    @Json(name = "wallet_v3")
    val walletV3: DecodedMessageExtInMsgDecodedWalletV3? = null,

    @Json(name = "wallet_v4")
    val walletV4: DecodedMessageExtInMsgDecodedWalletV4? = null,

    @Json(name = "wallet_highload_v2")
    val walletHighloadV2: DecodedMessageExtInMsgDecodedWalletHighloadV2? = null

)
