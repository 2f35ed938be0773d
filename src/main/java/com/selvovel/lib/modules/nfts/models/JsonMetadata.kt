package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonClass

/**
 * An NFT's metadata document; the constructor names are its JSON keys.
 */
@JsonClass(generateAdapter = true)
data class JsonMetadata(
    val name: String?,
    val symbol: String?,
    val description: String?,
    val seller_fee_basis_points: Double?,
    val image: String?,
    val external_url: String?,
    val attributes: List<JsonMetadataAttribute>?,
    val properties: JsonMetadataProperties?
)
