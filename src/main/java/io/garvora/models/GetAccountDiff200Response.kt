/*
 * Wraps a single Long balance change, which Moshi reads from the balance_change key.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetAccountDiff200Response (

    @Json(name = "balance_change")
    val balanceChange: kotlin.Long

)
