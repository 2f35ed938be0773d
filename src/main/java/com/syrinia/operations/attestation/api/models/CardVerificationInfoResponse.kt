/*
 * Holds the two optional signature strings of a card verification JSON object, either of which may
 * be null.
 */
package com.syrinia.operations.attestation.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardVerificationInfoResponse(
    @param:Json(name = "manufacturer_signature")
    val manufacturerSignature: String?,

    @param:Json(name = "issuer_signature")
    val issuerSignature: String?,
)
