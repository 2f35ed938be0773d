package io.garvora.models

import com.squareup.moshi.Json

/**
 * Storage prices.
 */

data class BlockchainConfig18 (

    @Json(name = "storage_prices")
    val storagePrices: kotlin.collections.List<BlockchainConfig18StoragePricesInner>

)
