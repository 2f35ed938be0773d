package com.selvovel.lib.modules.nfts.models

/** An attribute of the metadata; no code reads its fields. Moshi reads it through KotlinJsonAdapterFactory. */
class JsonMetadataAttribute
