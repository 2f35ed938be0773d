/*
 * Maps a properties object holding creators and files lists to and from JsonMetadataProperties.
 * Each list is decoded by a list adapter whose element adapter the Moshi instance picks for
 * JsonMetadataCreator or JsonMetadataFile. As a result, file entries written as plain strings are
 * accepted only if that instance resolves a suitable adapter. Reading leaves missing keys null and
 * skips unknown ones, and writing emits both keys in order.
 */
package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JsonMetadataPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<JsonMetadataProperties>() {
    /**
     * creators is branch 0 and files is branch 1 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "creators",
        "files"
    )

    /**
     * The capacity 44 is 21 prefix characters plus 22 for JsonMetadataProperties plus 1 closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("JsonMetadataProperties").append(')') }

    private val nullableListOfJsonMetadataCreatorAdapter: JsonAdapter<List<JsonMetadataCreator?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonMetadataCreator::class.java
            ),
            emptySet(),
            "creators"
        )
    /**
     * The element type is supplied at runtime, since the generic List argument is erased.
     */
    private val nullableListOfJsonMetadataFileAdapter: JsonAdapter<List<JsonMetadataFile?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                JsonMetadataFile::class.java
            ),
            emptySet(),
            "files"
        )

    override fun fromJson(reader: JsonReader): JsonMetadataProperties {
        var creators: List<JsonMetadataCreator?>? = null
        var files: List<JsonMetadataFile?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> creators = nullableListOfJsonMetadataCreatorAdapter.fromJson(reader)
                1 -> files = nullableListOfJsonMetadataFileAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonMetadataProperties(
            creators = creators,
            files = files
        )
    }

    /**
     * A null value throws, so this method only ever writes a non-null object.
     */
    override fun toJson(writer: JsonWriter, value: JsonMetadataProperties?) {
        val value_ = value ?: throw NullPointerException(
            "value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("creators")
        nullableListOfJsonMetadataCreatorAdapter.toJson(writer, value_.creators)
        writer.name("files")
        nullableListOfJsonMetadataFileAdapter.toJson(writer, value_.files)
        writer.endObject()
    }
}
