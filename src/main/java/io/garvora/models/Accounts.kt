/*
 * Wraps a JSON object whose accounts key holds a list of Account.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class Accounts (

    @Json(name = "accounts")
    val accounts: kotlin.collections.List<Account>

)
