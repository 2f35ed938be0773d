/*
 * Reads deposit, bit_price and cell_price from JSON as three Long values.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainConfig13(
    @Json(name = "deposit")
    val deposit: Long,
    @Json(name = "bit_price")
    val bitPrice: Long,
    @Json(name = "cell_price")
    val cellPrice: Long
)
