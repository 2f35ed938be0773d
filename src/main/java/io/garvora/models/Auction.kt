/*
 * Describes one auction of a domain with owner, price, bids and date; the numeric fields are Long.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class Auction (

    @Json(name = "domain")
    val domain: kotlin.String,

    @Json(name = "owner")
    val owner: kotlin.String,

    @Json(name = "price")
    val price: kotlin.Long,

    @Json(name = "bids")
    val bids: kotlin.Long,

    @Json(name = "date")
    val date: kotlin.Long

)
