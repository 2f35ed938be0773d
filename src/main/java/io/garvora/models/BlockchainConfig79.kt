/*
 * Holds one Moshi-mapped field read from the jetton_bridge_params JSON key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig79 (

    @Json(name = "jetton_bridge_params")
    val jettonBridgeParams: JettonBridgeParams

)
