package io.garvora.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AccountStatus(val value: kotlin.String) {

    @Json(name = "nonexist")
    nonexist("nonexist"),

    @Json(name = "uninit")
    uninit("uninit"),

    @Json(name = "active")
    active("active"),

    @Json(name = "frozen")
    frozen("frozen"),

    /**
     * Matched like any other name; decode never maps unrecognised strings to it.
     */
    @Json(name = "unknown_default_open_api")
    unknown_default_open_api("unknown_default_open_api");

    /**
     * Returns [value] instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is AccountStatus) "$data" else null

        /**
         * Returns a valid [AccountStatus] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): AccountStatus? = data?.let {
          // Matching ignores case and uses the input's string form, so "ACTIVE" decodes to active;
          // unmatched input gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
