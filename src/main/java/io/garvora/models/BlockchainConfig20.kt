package io.garvora.models

import com.squareup.moshi.Json

/**
 * Gas limits and prices.
 */

data class BlockchainConfig20 (

    @Json(name = "gas_limits_prices")
    val gasLimitsPrices: GasLimitPrices

)
