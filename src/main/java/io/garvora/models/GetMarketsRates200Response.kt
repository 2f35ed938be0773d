/*
 * Wraps the list of MarketTonRates entries found under the markets JSON key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetMarketsRates200Response (

    @Json(name = "markets")
    val markets: List<MarketTonRates>

)
