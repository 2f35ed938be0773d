/*
 * Lists the bounce phase kinds, each holding its exact JSON text as value, so toString and encode
 * emit the same string that @Json maps.
 */
package io.garvora.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class BouncePhaseType(val value: String) {

    @Json(name = "TrPhaseBounceNegfunds")
    TrPhaseBounceNegfunds("TrPhaseBounceNegfunds"),

    @Json(name = "TrPhaseBounceNofunds")
    TrPhaseBounceNofunds("TrPhaseBounceNofunds"),

    @Json(name = "TrPhaseBounceOk")
    TrPhaseBounceOk("TrPhaseBounceOk"),

    @Json(name = "unknown_default_open_api")
    unknown_default_open_api("unknown_default_open_api");

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a BouncePhaseType yields null.
         */
        fun encode(data: Any?): String? = if (data is BouncePhaseType) "$data" else null

        /**
         * Null input gives null; text matches ignoring case, so "trphasebounceok" yields
         * TrPhaseBounceOk, and unmatched text returns null.
         */
        fun decode(data: Any?): BouncePhaseType? = data?.let {
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
