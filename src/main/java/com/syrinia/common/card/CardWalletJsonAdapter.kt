/*
 * Converts a CardWallet to and from a JSON object with ten named properties by delegating each
 * property to an adapter fetched from the supplied Moshi instance once, at construction. fromJson
 * reads the properties in any order into local variables and ignores unknown names. It then builds
 * the wallet through the plain constructor or, when derivedKeys was absent, through the
 * default-arguments constructor found by reflection and kept in constructorRef. toJson always
 * writes the properties in the same fixed order.
 */
package com.syrinia.common.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.crypto.hdWallet.bip32.ExtendedPublicKey
import java.lang.reflect.Constructor

/**
 * [CardWallet] serialization & deserialization
 */
class CardWalletJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardWallet>() {

    /**
     * [JsonReader.Options] used to read property names
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("publicKey", "chainCode", "curve", "settings", "totalSignedHashes", "remainingSignatures",
            "index", "isImported", "hasBackup", "derivedKeys")
    /**
     * The third argument only names the property in Moshi's lookup error messages; the nullable
     * and non-null ByteArray adapters are requested with the same type and differ only in their
     * declared Kotlin nullability.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
            kotlin.collections.emptySet(), "publicKey")
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
            moshi.adapter(ByteArray::class.java, kotlin.collections.emptySet(),
                    "chainCode")
    private val ellipticCurveAdapter: JsonAdapter<EllipticCurve> =
            moshi.adapter(EllipticCurve::class.java, kotlin.collections.emptySet(),
                    "curve")
    private val settingsAdapter: JsonAdapter<CardWallet.Settings> =
            moshi.adapter(CardWallet.Settings::class.java, kotlin.collections.emptySet(),
                    "settings")
    /**
     * Shared by totalSignedHashes and remainingSignatures; the boxed Integer type lets a JSON null
     * come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            kotlin.collections.emptySet(), "totalSignedHashes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "index")
    /**
     * One adapter serves both isImported and hasBackup.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(),
                    "isImported")
    /**
     * Map keys are DerivationPath objects, so how they appear as JSON object names depends on the
     * DerivationPath adapter registered with Moshi.
     */
    private val mapOfDerivationPathExtendedPublicKeyAdapter:
            JsonAdapter<kotlin.collections.Map<DerivationPath, ExtendedPublicKey>> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java,
                    DerivationPath::class.java, ExtendedPublicKey::class.java),
                    kotlin.collections.emptySet(), "derivedKeys")

    /**
     * Filled on the first fromJson call that needs the defaults path; concurrent first calls may
     * each run the reflective lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CardWallet>? = null

    override fun toString(): String {
        return kotlin.String.format("GeneratedJsonAdapter(%s)", "CardWallet")
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): CardWallet {
        var publicKey: ByteArray? = null
        var chainCode: ByteArray? = null
        var curve: EllipticCurve? = null
        var settings: CardWallet.Settings? = null
        var totalSignedHashes: Int? = null
        var remainingSignatures: Int? = null
        var index: Int? = null
        var isImported: Boolean? = null
        var hasBackup: Boolean? = null
        var derivedKeys: kotlin.collections.Map<DerivationPath, ExtendedPublicKey>? = null
        // Bitmask passed to the default-arguments constructor, where a set bit means that
        // parameter takes its declared default. It starts at -1 (all bits set), and only reading
        // derivedKeys clears a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options (0 for publicKey up
            // to 9 for derivedKeys), or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that appears twice overwrites the earlier value, so the last
                    // occurrence wins.
                    publicKey = byteArrayAdapter.fromJson(reader)
                    if (publicKey == null) {
                        // An explicit JSON null for a required property fails here, while an
                        // absent property fails later with missingProperty.
                        throw Util.unexpectedNull("publicKey", "publicKey", reader)
                    }
                }
                1 -> {
                    // chainCode accepts an explicit null without error.
                    chainCode = nullableByteArrayAdapter.fromJson(reader)
                }
                2 -> {
                    curve = ellipticCurveAdapter.fromJson(reader)
                    if (curve == null) {
                        throw Util.unexpectedNull("curve", "curve", reader)
                    }
                    continue
                }
                3 -> {
                    settings = settingsAdapter.fromJson(reader)
                    if (settings == null) {
                        throw Util.unexpectedNull("settings", "settings", reader)
                    }
                }
                4 -> {
                    totalSignedHashes = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    remainingSignatures = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }
                7 -> {
                    isImported = booleanAdapter.fromJson(reader)
                    if (isImported == null) {
                        throw Util.unexpectedNull("isImported", "isImported", reader)
                    }
                }
                8 -> {
                    hasBackup = booleanAdapter.fromJson(reader)
                    if (hasBackup == null) {
                        throw Util.unexpectedNull("hasBackup", "hasBackup", reader)
                    }
                }
                9 -> {
                    derivedKeys = mapOfDerivationPathExtendedPublicKeyAdapter.fromJson(reader)
                    if (derivedKeys == null) {
                        throw Util.unexpectedNull("derivedKeys", "derivedKeys", reader)
                    }
                    // Clears bit 9 (0x200), the slot of derivedKeys as the tenth constructor
                    // parameter: -1 becomes 0xfffffdff, so the defaults constructor will not
                    // replace the value just read.
                    mask0 = 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality here means derivedKeys was read, so every argument can go to the ordinary
        // constructor, and the cast below cannot fail on null.
        if (mask0 == 0xfffffdff.toInt()) {
            return CardWallet(
                    publicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                    chainCode = chainCode,
                    curve = curve ?: throw Util.missingProperty("curve", "curve", reader),
                    settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
                    totalSignedHashes = totalSignedHashes,
                    remainingSignatures = remainingSignatures,
                    index = index ?: throw Util.missingProperty("index", "index", reader),
                    isImported = isImported ?: throw Util.missingProperty("isImported", "isImported", reader),
                    hasBackup = hasBackup ?: throw Util.missingProperty("hasBackup", "hasBackup", reader),
                    derivedKeys = derivedKeys as kotlin.collections.Map<DerivationPath, ExtendedPublicKey>
            )
        } else {
            // The parameter list mirrors CardWallet's ten properties, followed by the int bitmask
            // and the marker type that the default-arguments constructor takes.
            val localConstructor: Constructor<CardWallet> = this.constructorRef ?:
            CardWallet::class.java.getDeclaredConstructor(ByteArray::class.java, ByteArray::class.java,
                    EllipticCurve::class.java, CardWallet.Settings::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            // derivedKeys is null on this path, and mask0 is still -1, so CardWallet supplies its
            // default map. Missing required properties still throw before the constructor runs.
            return localConstructor.newInstance(
                    publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader),
                    chainCode,
                    curve ?: throw Util.missingProperty("curve", "curve", reader),
                    settings ?: throw Util.missingProperty("settings", "settings", reader),
                    totalSignedHashes,
                    remainingSignatures,
                    index ?: throw Util.missingProperty("index", "index", reader),
                    isImported ?: throw Util.missingProperty("isImported", "isImported", reader),
                    hasBackup ?: throw Util.missingProperty("hasBackup", "hasBackup", reader),
                    derivedKeys,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: CardWallet?) {
        // A null wallet throws here; nullSafe() wraps the adapter so that a null is written as a
        // JSON null.
        if (value_ == null) {
            throw kotlin.NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names and adapters follow the same order as options, so output read back through
        // fromJson maps each name to the same index.
        writer.beginObject()
        writer.name("publicKey")
        byteArrayAdapter.toJson(writer, value_.publicKey)
        writer.name("chainCode")
        // chainCode, totalSignedHashes and remainingSignatures may be null. Whether their names
        // are still written then depends on the writer's serializeNulls setting.
        nullableByteArrayAdapter.toJson(writer, value_.chainCode)
        writer.name("curve")
        ellipticCurveAdapter.toJson(writer, value_.curve)
        writer.name("settings")
        settingsAdapter.toJson(writer, value_.settings)
        writer.name("totalSignedHashes")
        nullableIntAdapter.toJson(writer, value_.totalSignedHashes)
        writer.name("remainingSignatures")
        nullableIntAdapter.toJson(writer, value_.remainingSignatures)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.name("isImported")
        booleanAdapter.toJson(writer, value_.isImported)
        writer.name("hasBackup")
        booleanAdapter.toJson(writer, value_.hasBackup)
        writer.name("derivedKeys")
        // The whole derivedKeys map is written as one nested value, each entry encoded by the key
        // and value adapters that Moshi resolved for the map type.
        mapOfDerivationPathExtendedPublicKeyAdapter.toJson(writer, value_.derivedKeys)
        writer.endObject()
    }
}
