/*
 * Converts LinkBackupCardsResponse to and from a JSON object through Moshi. Reading matches each
 * key against a fixed options table, hands the value to a per-type adapter taken from the Moshi
 * instance, and builds the response only after the object closes. Writing emits both fields in a
 * fixed order through the same adapters.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkBackupCardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkBackupCardsResponse>() {
    /**
     * The order of names here sets the branch numbers in fromJson: "cardId" is 0 and
     * "attestSignature" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "attestSignature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")
    /**
     * How a ByteArray looks in JSON depends on whichever ByteArray adapter the supplied Moshi
     * instance provides.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, emptySet(),
        "attestSignature")

    public override fun toString(): String = "GeneratedJsonAdapter(LinkBackupCardsResponse)"

    public override fun fromJson(reader: JsonReader): LinkBackupCardsResponse {
        var cardId: String? = null
        var attestSignature: ByteArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null under a known key fails here at once, separately from a
                // key that never appears.
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                1 -> attestSignature = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "attestSignature", "attestSignature", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are dropped together with their whole value, nested or
                    // not, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws here; if a key repeats, the last value read wins.
        return LinkBackupCardsResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            attestSignature = attestSignature ?: throw Util.missingProperty("attestSignature", "attestSignature",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LinkBackupCardsResponse?) {
        if (value_ == null) {
            // Null is refused outright; callers needing null output must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("attestSignature")
        byteArrayAdapter.toJson(writer, value_.attestSignature)
        writer.endObject()
    }
}
