package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonClass

/** share is the creator's percentage of the royalties. */
@JsonClass(generateAdapter = true)
data class JsonMetadataCreator(
    val address: String?,
    val share: Double?
)
