package com.selvovel.lib.modules.nfts.models

/** A file of the metadata; read by JsonMetadataFileAdapter, which must be added to the Moshi.Builder. */
data class JsonMetadataFile(
    val type: String?,
    val uri: String?
)
