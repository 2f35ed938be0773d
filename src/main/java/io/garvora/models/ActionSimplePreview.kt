/*
 * Describes an action preview by name, description and involved account addresses; action_image,
 * value and value_image are optional and default to null.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class ActionSimplePreview (

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "description")
    val description: kotlin.String,

    @Json(name = "accounts")
    val accounts: kotlin.collections.List<AccountAddress>,

    @Json(name = "action_image")
    val actionImage: kotlin.String? = null,

    @Json(name = "value")
    val value: kotlin.String? = null,

    @Json(name = "value_image")
    val valueImage: kotlin.String? = null

)
