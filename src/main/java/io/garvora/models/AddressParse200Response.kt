/*
 * Holds one address's parsed forms: raw form, bounceable and non-bounceable variants of one shared
 * type, the given address type and a test-only flag.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class AddressParse200Response(

    @Json(name = "raw_form")
    val rawForm: kotlin.String,

    @Json(name = "bounceable")
    val bounceable: AddressParse200ResponseBounceable,

    @Json(name = "non_bounceable")
    val nonBounceable: AddressParse200ResponseBounceable,

    /* Type of given address. */
    @Json(name = "given_type")
    val givenType: kotlin.String,

    @Json(name = "test_only")
    val testOnly: kotlin.Boolean

)
