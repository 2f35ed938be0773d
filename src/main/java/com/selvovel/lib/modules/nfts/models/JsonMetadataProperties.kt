/*
 * The metadata's creators and files; the lists and their entries may be null.
 */
package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonMetadataProperties(
    val creators: List<JsonMetadataCreator?>?,
    val files: List<JsonMetadataFile?>?
)
