/*
 * Immutable record of one account event, with Moshi @Json annotations binding snake_case JSON keys
 * such as event_id, is_scam and in_progress to camelCase properties.
 */
package io.garvora.models

import com.squareup.moshi.Json

/**
 * Every property is non-nullable and has no default value.
 */
data class AccountEvent (

    @Json(name = "event_id")
    val eventId: kotlin.String,

    @Json(name = "account")
    val account: AccountAddress,

    @Json(name = "timestamp")
    val timestamp: kotlin.Long,

    @Json(name = "actions")
    val actions: List<Action>,

    @Json(name = "is_scam")
    val isScam: kotlin.Boolean,

    @Json(name = "lt")
    val lt: kotlin.Long,

    @Json(name = "in_progress")
    val inProgress: kotlin.Boolean,

    @Json(name = "extra")
    val extra: kotlin.Long

)
