/*
 * Holds chart points as a string-keyed map of untyped values decoded by Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetChartRates200Response (
    @Json(name = "points")
    val points: kotlin.collections.Map<kotlin.String, kotlin.Any>
)
