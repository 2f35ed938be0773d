/*
 * Moshi binds a JSON object's address string and its list of interface strings into this record.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class ContractDeployAction (

    @Json(name = "address")
    val address: String,

    @Json(name = "interfaces")
    val interfaces: kotlin.collections.List<String>,

)
