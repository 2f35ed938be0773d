/*
 * Moshi binds the JSON fees_collected and credit numbers to two Long fields.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class CreditPhase (

    @Json(name = "fees_collected")
    val feesCollected: Long,

    @Json(name = "credit")
    val credit: Long,

)
