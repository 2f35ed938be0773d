/*
 * Converts a JSON creator object with keys address and share to and from JsonMetadataCreator using
 * Moshi's streaming reader and writer. At construction it gets a String adapter and a boxed Double
 * adapter from the Moshi instance; fromJson and toJson both route each value through them.
 */
package com.selvovel.lib.modules.nfts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * val json = """
 *   {
 *      "address": "",
 *      "share": 50
 *   }
 *  """.trimIndent()
 * val creator = moshi.adapter(JsonMetadataCreator::class.java).fromJson(json)
 * ```
 */
public class JsonMetadataCreatorJsonAdapter(
        moshi: Moshi
        ) : JsonAdapter<JsonMetadataCreator>() {
    /**
     * selectName returns a key's position in this table, so address is branch 0 and share is
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "share")

    /**
     * The capacity 41 is the exact length: 21 characters of prefix, 19 for JsonMetadataCreator and
     * 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("JsonMetadataCreator")
                .append(')') }

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "address")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(),
            "share")

    /**
     * A missing key leaves its field null and a repeated key keeps its last value; for example
     * {"share": 50, "extra": 1} yields share 50.0 and address null, with extra skipped.
     */
    public override fun fromJson(reader: JsonReader): JsonMetadataCreator {
        var _reader = reader
        var address: String? = null
        var share: Double? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(_reader)
                1 -> share = nullableDoubleAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()

        return JsonMetadataCreator(
            address = address,
            share = share
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: JsonMetadataCreator?) {
        // Called directly, a null value throws, so nullable writes need the nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("share")
        nullableDoubleAdapter.toJson(writer, value_.share)

        writer.endObject()
    }
}
