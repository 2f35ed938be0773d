/*
 * Converts ReadFileChecksumResponse to and from a JSON object with the keys cardId, checksum and
 * fileIndex. The constructor gets one delegate adapter per property type from the given Moshi
 * instance, and fromJson and toJson both reuse them. fromJson streams the object into local
 * variables and builds the response only after endObject. A key with an explicit null for a
 * required property fails as soon as it is read, while a missing key fails only once the whole
 * object has been consumed.
 */
package com.syrinia.operations.files

class ReadFileChecksumResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ReadFileChecksumResponse>() {
    /**
     * selectName returns the position of a key in this list (0 cardId, 1 checksum, 2 fileIndex) or
     * -1 for any other key, and the branches in fromJson rely on this order.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options
            .of("cardId",
                    "checksum",
                    "fileIndex")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::
            class.java, emptySet(), "cardId")

    private val byteArrayAdapter: com.squareup.moshi.JsonAdapter<kotlin.ByteArray> = moshi.adapter(kotlin.ByteArray::
            class.java, emptySet(), "checksum")

    /**
     * The boxed Integer class lets this adapter return null, so fileIndex is the one property read
     * here without a null check.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter<kotlin.Int?>(kotlin.Int::
            class.javaObjectType, emptySet(), "fileIndex")

    /**
     * A capacity of 46 is the exact length: 21 characters of prefix, 24 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ReadFileChecksumResponse").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReadFileChecksumResponse {
        var cardId: kotlin.String? = null
        var checksum: kotlin.ByteArray? = null
        var fileIndex: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, its later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> {
                    // cardId
                    cardId = stringAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("cardId", "cardId", reader)
                    }
                }
                1 -> {
                    // checksum
                    checksum = byteArrayAdapter.fromJson(reader)
                    if (checksum == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("checksum", "checksum",
                                reader)
                    }
                }
                2 -> {
                    // fileIndex
                    fileIndex = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent fileIndex and an explicit null both leave fileIndex null, so the two cases
        // cannot be told apart after parsing.
        return ReadFileChecksumResponse(
                cardId = cardId ?: throw com.squareup.moshi.internal.Util.missingProperty("cardId", "cardId", reader),
                checksum = checksum ?: throw com.squareup.moshi.internal.Util.missingProperty("checksum", "checksum",
                        reader),
                fileIndex = fileIndex
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReadFileChecksumResponse?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("checksum")
        byteArrayAdapter.toJson(writer, value_.checksum)
        writer.name("fileIndex")
        nullableIntAdapter.toJson(writer, value_.fileIndex)
        writer.endObject()
    }
}
