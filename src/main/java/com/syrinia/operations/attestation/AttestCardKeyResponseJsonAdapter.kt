/*
 * Converts AttestCardKeyResponse to and from JSON with Moshi, one JSON key per field. The
 * constructor obtains delegate adapters once; fromJson matches each key against the options table,
 * collects values in local variables and builds the response only when all five are set, while
 * toJson writes the same five keys in a fixed order. Every field is required, so both a JSON null
 * and an absent key end in an exception.
 */
package com.syrinia.operations.attestation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttestCardKeyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttestCardKeyResponse>() {
    /**
     * The position of each name is the index selectName returns and the branch number in
     * fromJson's when, so reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId",
        "salt",
        "cardSignature",
        "challenge",
        "linkedCardsPublicKeys")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "cardId")

    /**
     * One adapter serves salt, cardSignature and challenge.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> =
        moshi.adapter(ByteArray::class.java, kotlin.collections.emptySet(), "salt")

    /**
     * Types.newParameterizedType builds the List<ByteArray> type, which cannot be written as a
     * class literal because generics are erased at runtime.
     */
    private val listOfByteArrayAdapter: JsonAdapter<List<ByteArray>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ByteArray::class.java),
            kotlin.collections.emptySet(), "linkedCardsPublicKeys")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AttestCardKeyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AttestCardKeyResponse {
        var cardId: String? = null
        var salt: ByteArray? = null
        var cardSignature: ByteArray? = null
        var challenge: ByteArray? = null
        var linkedCardsPublicKeys: List<ByteArray>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value alike, so parsing goes on with the
                    // next key instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with JSON null throws unexpectedNull here; a key never seen
                    // leaves the local null and is reported after the loop as missing.
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                        reader)
                }
                1 -> {
                    salt = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salt", "salt", reader)
                }
                2 -> {
                    cardSignature =
                            byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardSignature",
                                "cardSignature", reader)
                }
                3 -> {
                    challenge = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge",
                        "challenge", reader)
                }
                4 -> {
                    // The array itself must be non-null, but an empty array is accepted and makes
                    // verify leave out the linked-cards part.
                    linkedCardsPublicKeys =
                            listOfByteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkedCardsPublicKeys",
                                "linkedCardsPublicKeys", reader)
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so keys may come in any order and a repeated key keeps its
        // last value; with several absent, the first in constructor order is the one reported.
        return AttestCardKeyResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            salt = salt ?: throw Util.missingProperty("salt", "salt", reader),
            cardSignature = cardSignature ?: throw Util.missingProperty("cardSignature", "cardSignature", reader),
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
            linkedCardsPublicKeys = linkedCardsPublicKeys ?: throw Util.missingProperty("linkedCardsPublicKeys",
                "linkedCardsPublicKeys", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttestCardKeyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("salt")
        byteArrayAdapter.toJson(writer, value_.salt)
        writer.name("cardSignature")
        byteArrayAdapter.toJson(writer, value_.cardSignature)
        writer.name("challenge")
        byteArrayAdapter.toJson(writer, value_.challenge)
        writer.name("linkedCardsPublicKeys")
        listOfByteArrayAdapter.toJson(writer, value_.linkedCardsPublicKeys)
        writer.endObject()
    }
}
