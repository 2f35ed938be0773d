/*
 * Holds a list of AccountEvent records alongside a Long nextFrom value, both mapped by Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class AccountEvents (

    @Json(name = "events")
    val events: List<AccountEvent>,

    @Json(name = "next_from")
    val nextFrom: kotlin.Long

)
