/*
 * Converts RawPrimaryCard to and from a JSON object with seven required keys and three optional
 * ones: batchId, firmwareVersion and isKeysImportAllowed. Each field type gets its own adapter,
 * looked up once from the Moshi instance when this adapter is built and reused on every call.
 * fromJson collects values into nullable locals while the names arrive in any order, then builds
 * the card after the object ends, throwing for any required key that was absent. toJson writes all
 * ten keys in declaration order.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.Card
import com.syrinia.common.card.EllipticCurve
import com.syrinia.common.card.FirmwareVersion

class RawPrimaryCardJsonAdapter(moshi: Moshi) : JsonAdapter<RawPrimaryCard>() {

    /**
     * Positions 0 to 9 here are the branch numbers in fromJson, so adding or reordering a key
     * means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "cardPublicKey", "linkingKey",
        "existingWalletsCount", "isHDWalletAllowed", "issuer", "walletCurves", "batchId", "firmwareVersion",
        "isKeysImportAllowed")

    /**
     * The last argument names the property in Moshi's error if no adapter can be found. The
     * byte-array adapter below is named after cardPublicKey but also handles linkingKey.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")

    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java, emptySet(),
        "cardPublicKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "existingWalletsCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isHDWalletAllowed")

    private val issuerAdapter: JsonAdapter<Card.Issuer> = moshi.adapter(Card.Issuer::class.java, emptySet(), "issuer")

    /**
     * Types.newParameterizedType builds the List<EllipticCurve> type at runtime, because generic
     * arguments are erased from List::class.java and Moshi needs the element type to pick a list
     * adapter.
     */
    private val listOfEllipticCurveAdapter: JsonAdapter<List<EllipticCurve>> = moshi.adapter(Types.newParameterizedType(
        List::class.java,
        EllipticCurve::class.java
    ), emptySet(),
        "walletCurves")

    /**
     * This asks for the same String type as stringAdapter, but it is held as String? so a null
     * result is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "batchId")

    private val nullableFirmwareVersionAdapter: JsonAdapter<FirmwareVersion?> = moshi.adapter(FirmwareVersion::class.java,
        emptySet(), "firmwareVersion")

    /**
     * javaObjectType requests the boxed java.lang.Boolean to match the nullable property, whereas
     * Boolean::class.java above is the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isKeysImportAllowed")

    /**
     * 36 = 21 prefix characters + 14 for RawPrimaryCard + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RawPrimaryCard").append(')')
    }

    override fun fromJson(reader: JsonReader): RawPrimaryCard? {
        reader.beginObject()
        var cardId: String? = null
        var cardPublicKey: ByteArray? = null
        var linkingKey: ByteArray? = null
        var existingWalletsCount: Int? = null
        var isHDWalletAllowed: Boolean? = null
        var issuer: Card.Issuer? = null
        var walletCurves: List<EllipticCurve>? = null
        var batchId: String? = null
        var firmwareVersion: FirmwareVersion? = null
        var isKeysImportAllowed: Boolean? = null
        while (reader.hasNext()) {
            // For a required field, a JSON null throws unexpectedNull immediately, and a key seen
            // twice keeps the later value.
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                    reader)
                1 -> cardPublicKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardPublicKey",
                    "cardPublicKey", reader)

                2 -> linkingKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkingKey",
                    "linkingKey", reader)

                3 -> existingWalletsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("existingWalletsCount",
                    "existingWalletsCount", reader)

                4 -> isHDWalletAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHDWalletAllowed",
                    "isHDWalletAllowed", reader)

                5 -> issuer = issuerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer", "issuer", reader)
                6 -> walletCurves = listOfEllipticCurveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletCurves",
                    "walletCurves", reader)

                // An optional key takes whatever its adapter returns, so an explicit null and an
                // absent key both end up as null in the card.
                7 -> batchId = nullableStringAdapter.fromJson(reader)
                8 -> firmwareVersion = nullableFirmwareVersionAdapter.fromJson(reader)
                9 -> isKeysImportAllowed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised name is skipped together with its value, whatever shape that
                    // value has, so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the seven required locals are checked here. For example, an object without issuer
        // fails at this point even if every other key parsed.
        return RawPrimaryCard(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            cardPublicKey = cardPublicKey ?: throw Util.missingProperty("cardPublicKey", "cardPublicKey",
                reader),
            linkingKey = linkingKey ?: throw Util.missingProperty("linkingKey", "linkingKey", reader),
            existingWalletsCount = existingWalletsCount ?: throw Util.missingProperty("existingWalletsCount",
                "existingWalletsCount", reader),
            isHDWalletAllowed = isHDWalletAllowed ?: throw Util.missingProperty("isHDWalletAllowed",
                "isHDWalletAllowed", reader),
            issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
            walletCurves = walletCurves ?: throw Util.missingProperty("walletCurves", "walletCurves", reader),
            batchId = batchId,
            firmwareVersion = firmwareVersion,
            isKeysImportAllowed = isKeysImportAllowed
        )
    }

    override fun toJson(writer: JsonWriter, value_: RawPrimaryCard?) {
        // Null is rejected up front, so callers that need nullable output must wrap this adapter
        // with nullSafe().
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
        writer.name("existingWalletsCount")
        intAdapter.toJson(writer, value_.existingWalletsCount)
        writer.name("isHDWalletAllowed")
        booleanAdapter.toJson(writer, value_.isHDWalletAllowed)
        writer.name("issuer")
        issuerAdapter.toJson(writer, value_.issuer)
        writer.name("walletCurves")
        listOfEllipticCurveAdapter.toJson(writer, value_.walletCurves)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, value_.batchId)
        writer.name("firmwareVersion")
        nullableFirmwareVersionAdapter.toJson(writer, value_.firmwareVersion)
        writer.name("isKeysImportAllowed")
        nullableBooleanAdapter.toJson(writer, value_.isKeysImportAllowed)
        writer.endObject()
    }
}
