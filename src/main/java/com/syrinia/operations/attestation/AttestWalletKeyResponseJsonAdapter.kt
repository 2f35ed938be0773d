/*
 * Converts AttestWalletKeyResponse to and from JSON through Moshi delegate adapters obtained once
 * in the constructor. fromJson matches each key against the options table by index, collects
 * values in local variables and builds the response after endObject; toJson writes all eight keys
 * in a fixed order. The first four fields are rejected when null or absent, while cardSignature,
 * publicKeySalt, walletStatus and counter accept null and stay null when their key is missing.
 */
package com.syrinia.operations.attestation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.CardWallet

class AttestWalletKeyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttestWalletKeyResponse>() {
    /**
     * Each name's index is its branch number in fromJson's when, so this list and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId",
        "salt",
        "walletSignature",
        "challenge",
        "cardSignature",
        "publicKeySalt",
        "walletStatus",
        "counter")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "cardId")

    private val byteArrayAdapter: JsonAdapter<ByteArray> =
        moshi.adapter(ByteArray::class.java, kotlin.collections.emptySet(), "salt")

    /**
     * Same ByteArray lookup as byteArrayAdapter but typed nullable, since the optional signature
     * and salt fields take null without error.
     */
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, kotlin.collections.emptySet(), "cardSignature")

    private val nullableStatusAdapter: JsonAdapter<CardWallet.Status?> =
        moshi.adapter(CardWallet.Status::class.java, kotlin.collections.emptySet(), "walletStatus")

    /**
     * javaObjectType requests the boxed Integer type rather than primitive int, matching the
     * nullable Int? field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "counter")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AttestWalletKeyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AttestWalletKeyResponse {
        var cardId: String? = null
        var salt: ByteArray? = null
        var walletSignature: ByteArray? = null
        var challenge: ByteArray? = null
        var cardSignature: ByteArray? = null
        var publicKeySalt: ByteArray? = null
        var walletStatus: CardWallet.Status? = null
        var counter: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields in
                    // the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required fields throw at once on an explicit JSON null; an absent key is
                    // caught after the loop instead.
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                        reader)
                }
                1 -> {
                    salt = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salt", "salt", reader)
                }
                2 -> {
                    walletSignature =
                            byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletSignature",
                                "walletSignature", reader)
                }
                3 -> {
                    challenge = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge",
                        "challenge", reader)
                }
                4 -> {
                    // Optional fields take whatever the delegate returns, so JSON null and a
                    // missing key both give null, and a repeated key keeps the last value.
                    cardSignature = nullableByteArrayAdapter.fromJson(reader)
                }
                5 -> {
                    publicKeySalt = nullableByteArrayAdapter.fromJson(reader)
                }
                6 -> {
                    walletStatus = nullableStatusAdapter.fromJson(reader)
                }
                7 -> {
                    counter = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required values are checked in constructor order, so with several missing the exception
        // names cardId before salt, and so on.
        return AttestWalletKeyResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            salt = salt ?: throw Util.missingProperty("salt", "salt", reader),
            walletSignature = walletSignature ?: throw Util.missingProperty("walletSignature",
                    "walletSignature", reader),
            challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader),
            cardSignature = cardSignature,
            publicKeySalt = publicKeySalt,
            walletStatus = walletStatus,
            counter = counter
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttestWalletKeyResponse?) {
        // Refuses null instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("salt")
        byteArrayAdapter.toJson(writer, value_.salt)
        writer.name("walletSignature")
        byteArrayAdapter.toJson(writer, value_.walletSignature)
        writer.name("challenge")
        byteArrayAdapter.toJson(writer, value_.challenge)
        // The optional fields go to their nullable adapters as they are, with no null check here.
        writer.name("cardSignature")
        nullableByteArrayAdapter.toJson(writer, value_.cardSignature)
        writer.name("publicKeySalt")
        nullableByteArrayAdapter.toJson(writer, value_.publicKeySalt)
        writer.name("walletStatus")
        nullableStatusAdapter.toJson(writer, value_.walletStatus)
        writer.name("counter")
        nullableIntAdapter.toJson(writer, value_.counter)
        writer.endObject()
    }
}
