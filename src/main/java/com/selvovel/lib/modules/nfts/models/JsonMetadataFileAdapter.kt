package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Handles getting [JsonMetadataFile] from either a legacy string format or a file object
 *
 * Example one:
 * ```
 * "properties": {
 *   "files": [
 *        "arweave.jpg"
 *    ]
 * }
 * ```
 *
 * Example two:
 * ```
 * "properties": {
 *   "files": [
 *      {
 *        "type": "image/jpg",
 *        "uri": "https://arweave.net/..."
 *      }
 *    ]
 * }
 * ```
 */
public class JsonMetadataFileAdapter {
    /**
     * Index 0 is "type" and 1 is "uri", matching the when branches below.
     */
    val topLevelKeys: JsonReader.Options = JsonReader.Options.of("type", "uri")

    @FromJson
    fun fromJson(reader: JsonReader): JsonMetadataFile {
        var type: String? = null
        var uri: String? = null

        try {
            // check if this is a json object
            reader.beginObject()
        } catch (e: JsonDataException) {
            // was a plain string, treat it as the uri of the legacy format
            val filename = reader.nextString()
            // Legacy string entries carry no type, so only uri is set.
            return JsonMetadataFile(null, filename)
        }

        while (reader.hasNext()) {
            // Name of the current JSON key.
            when (reader.selectName(topLevelKeys)) {
                // A JSON null leaves type null; any other value fails nextNull and is then read
                // with nextString.
                0 -> try {
                    reader.nextNull<Unit>()
                } catch (e: JsonDataException) {
                    type = reader.nextString()
                }
                1 -> try {
                    reader.nextNull<Unit>()
                } catch (e: JsonDataException) {
                    uri = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Missing or unknown keys leave their field null, and a repeated key keeps its last value.
        reader.endObject()
        return JsonMetadataFile(type, uri)
    }

    @ToJson
    fun toJson(attribute: JsonMetadataFile): String {
        throw NotImplementedError()
    }
}
