/*
 * Converts ExtendedPublicKey values to and from JSON objects with Moshi, reusing one adapter per
 * field type. Reading matches each name against a fixed option table and records in a bit mask
 * which of the defaulted fields (depth, parentFingerprint, childNumber) were present. It then
 * calls the constructor directly if all of them were present, or otherwise a reflected
 * defaults-aware constructor that is cached in a volatile field. Writing emits all five fields in
 * a fixed order.
 */
package com.syrinia.crypto.hdWallet.bip32

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtendedPublicKeyJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendedPublicKey>() {
    /**
     * Caches the reflected defaults constructor so the lookup happens once; two concurrent first
     * reads may both look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendedPublicKey>? = null
    /**
     * The order here fixes the indices 0 to 4 that selectName returns and that the when branches
     * below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "publicKey",
        "chainCode",
        "depth",
        "parentFingerprint",
        "childNumber"
    )
    /**
     * A single ByteArray adapter serves publicKey, chainCode and parentFingerprint.
     */
    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter<ByteArray>(
        ByteArray::class.java,
        emptySet(),
        "publicKey"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "depth")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "childNumber"
    )

    override fun toString(): String {
        // The capacity of 39 is exactly the length of "GeneratedJsonAdapter(ExtendedPublicKey)".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ExtendedPublicKey").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ExtendedPublicKey {
        var publicKey: ByteArray? = null
        var chainCode: ByteArray? = null
        // Zero is only a placeholder so the primitive constructor slot has a value; when depth is
        // absent its mask bit stays set and the constructor uses its own default instead.
        var depth: Int? = 0
        var parentFingerprint: ByteArray? = null
        var childNumber: Long? = 0L
        // All bits set means every parameter takes its default; each field read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here, while a key that is absent fails later
                    // with missingProperty.
                    publicKey = this.byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publicKey",
                        "publicKey",
                        reader
                    )
                }

                1 -> {
                    chainCode = this.byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chainCode",
                        "chainCode",
                        reader
                    )
                }

                2 -> {
                    depth = this.intAdapter.fromJson(reader)
                    if (depth == null) {
                        throw Util.unexpectedNull("depth", "depth", reader)
                    }
                    // Bit 0x4 is parameter index 2 (depth), 0x8 is index 3 and 0x10 is index 4,
                    // matching the constructor's argument positions.
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    parentFingerprint = this.byteArrayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("parentFingerprint", "parentFingerprint", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    childNumber = this.longAdapter.fromJson(reader)
                    if (childNumber == null) {
                        throw Util.unexpectedNull("childNumber", "childNumber", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -29 means every property with a default value was present in the JSON
        if (mask0 == -29) {
            val nonNullPublicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
            val nonNullChainCode = chainCode ?: throw Util.missingProperty("chainCode", "chainCode", reader)
            // These assertions hold because a mask of -29 proves all three fields were read, and
            // each read rejected null.
            val nonNullDepth = depth!!
            val nonNullParentFingerprint = parentFingerprint as ByteArray
            val nonNullChildNumber = childNumber!!
            return ExtendedPublicKey(
                publicKey = nonNullPublicKey,
                chainCode = nonNullChainCode,
                depth = nonNullDepth,
                parentFingerprint = nonNullParentFingerprint,
                childNumber = nonNullChildNumber,
            )
        } else {
            // For example, JSON with only publicKey and chainCode leaves the mask at -1, so all
            // three defaults apply; adding depth alone gives -1 and ~4 = -5.
            val localConstructor: Constructor<ExtendedPublicKey> = this.constructorRef ?: ExtendedPublicKey::class.java
                .getDeclaredConstructor(
                    ByteArray::class.java,
                    ByteArray::class.java,
                    Int::class.javaPrimitiveType,
                    ByteArray::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Required fields have no default bit, so they are checked by hand in this branch as
            // well.
            val nonNullPublicKey = publicKey ?: throw Util.missingProperty("publicKey", "publicKey", reader)
            val nonNullChainCode = chainCode ?: throw Util.missingProperty("chainCode", "chainCode", reader)
            return localConstructor.newInstance(
                /* publicKey */ nonNullPublicKey,
                /* chainCode */ nonNullChainCode,
                /* depth */ depth,
                /* parentFingerprint */ parentFingerprint,
                /* childNumber */ childNumber,
                /* mask0 */ mask0,
                /* constructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedPublicKey?) {
        if (value_ == null) {
            // The adapter itself rejects null; nullable values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written, even when they hold their default values.
        writer.beginObject()
        writer.name("publicKey")
        this.byteArrayAdapter.toJson(writer, value_.publicKey)
        writer.name("chainCode")
        this.byteArrayAdapter.toJson(writer, value_.chainCode)
        writer.name("depth")
        this.intAdapter.toJson(writer, value_.depth)
        writer.name("parentFingerprint")
        this.byteArrayAdapter.toJson(writer, value_.parentFingerprint)
        writer.name("childNumber")
        this.longAdapter.toJson(writer, value_.childNumber)
        writer.endObject()
    }
}
