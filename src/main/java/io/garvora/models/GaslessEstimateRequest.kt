/*
 * Bundles a wallet address, its public key and a message list; Moshi binds each to a snake_case
 * JSON key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GaslessEstimateRequest (

    @Json(name = "wallet_address")
    val walletAddress: kotlin.String,

    @Json(name = "wallet_public_key")
    val walletPublicKey: kotlin.String,

    @Json(name = "messages")
    val messages: List<GaslessEstimateRequestMessagesInner>

)
