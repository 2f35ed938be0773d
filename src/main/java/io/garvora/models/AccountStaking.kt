/*
 * Moshi-mapped wrapper whose single pools property holds AccountStakingInfo entries.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class AccountStaking (

    @Json(name = "pools")
    val pools: List<AccountStakingInfo>

)
