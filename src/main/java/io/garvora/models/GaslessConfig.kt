/*
 * Carries a relay address and its list of gas jetton entries, mapped by Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GaslessConfig (

    @Json(name = "relay_address")
    val relayAddress: kotlin.String,

    @Json(name = "gas_jettons")
    val gasJettons: List<GaslessConfigGasJettonsInner>

)
