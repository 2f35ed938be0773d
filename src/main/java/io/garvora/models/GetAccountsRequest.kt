/*
 * Carries a list of account ID strings, which Moshi serializes as an account_ids array.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetAccountsRequest (

    @Json(name = "account_ids")
    val accountIds: List<kotlin.String>

)
