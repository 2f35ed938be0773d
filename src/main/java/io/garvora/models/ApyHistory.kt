/*
 * Pairs a BigDecimal apy value with an Int time point.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class ApyHistory (

    @Json(name = "apy")
    val apy: java.math.BigDecimal,

    @Json(name = "time")
    val time: kotlin.Int

)
