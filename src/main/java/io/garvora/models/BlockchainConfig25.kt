package io.garvora.models

import com.squareup.moshi.Json

/**
 * Message forward prices.
 */

data class BlockchainConfig25 (

    @Json(name = "msg_forward_prices")
    val msgForwardPrices: MsgForwardPrices

)
