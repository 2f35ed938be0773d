/*
 * Converts RawBackupCard to and from a JSON object with four required keys. Reading matches each
 * key name against a prebuilt option table and passes the value to a string or byte-array adapter;
 * both adapters are resolved once from the Moshi instance. Keys that never appeared are only
 * checked after the whole object has been read. Writing emits the four keys in a fixed order
 * through the same adapters.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawBackupCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawBackupCard>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the numbered
     * branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardPublicKey", "linkingKey",
        "attestSignature")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * One byte-array adapter serves all three binary fields, and the JSON form of the bytes is
     * whatever adapter Moshi resolves for ByteArray.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, emptySet(),
        "cardPublicKey")

    /**
     * The capacity of 35 is the exact length: 21 characters of prefix, 13 for RawBackupCard and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RawBackupCard").append(')')
    }

    override fun fromJson(reader: JsonReader): RawBackupCard? {
        reader.beginObject()
        var cardId: String? = null
        var cardPublicKey: ByteArray? = null
        var linkingKey: ByteArray? = null
        var attestSignature: ByteArray? = null
        while (reader.hasNext()) {
            // An explicit JSON null on any key throws at once, and a key that appears twice keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                    reader)
                1 -> cardPublicKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardPublicKey",
                    "cardPublicKey", reader)

                2 -> linkingKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkingKey",
                    "linkingKey", reader)

                3 -> attestSignature = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attestSignature",
                    "attestSignature", reader)

                -1 -> {
                    // An unknown key (-1) is dropped, name first and then value, so extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, and it is reported here as a missing
        // property rather than an unexpected null.
        return RawBackupCard(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            cardPublicKey = cardPublicKey ?: throw Util.missingProperty("cardPublicKey", "cardPublicKey",
                reader),
            linkingKey = linkingKey ?: throw Util.missingProperty("linkingKey", "linkingKey", reader),
            attestSignature = attestSignature ?: throw Util.missingProperty("attestSignature", "attestSignature",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RawBackupCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("cardPublicKey")
        byteArrayAdapter.toJson(writer, value_.cardPublicKey)
        writer.name("linkingKey")
        byteArrayAdapter.toJson(writer, value_.linkingKey)
        writer.name("attestSignature")
        byteArrayAdapter.toJson(writer, value_.attestSignature)
        writer.endObject()
    }
}
