/*
 * Holds an account's storage usage counters and payment fields, read from snake_case JSON keys
 * through Moshi @Json names into Long properties.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class AccountStorageInfo (

    @Json(name = "used_cells")
    val usedCells: kotlin.Long,

    @Json(name = "used_bits")
    val usedBits: kotlin.Long,

    @Json(name = "used_public_cells")
    val usedPublicCells: kotlin.Long,

    @Json(name = "last_paid")
    val lastPaid: kotlin.Long,

    @Json(name = "due_payment")
    val duePayment: kotlin.Long

)
