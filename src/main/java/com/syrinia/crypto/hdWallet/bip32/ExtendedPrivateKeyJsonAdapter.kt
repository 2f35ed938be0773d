/*
 * Converts ExtendedPrivateKey to and from a JSON object with five named fields using Moshi.
 * Reading matches each name against options and hands the value to a byte-array, int or long
 * adapter. For every defaulted field it sees, it clears a bit in a mask. The mask then picks
 * between the primary constructor and the reflective defaults constructor, whose lookup is cached
 * in constructorRef. Writing emits all five fields in a fixed order, so its output reads back
 * through the direct-constructor path.
 */
package com.syrinia.crypto.hdWallet.bip32

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExtendedPrivateKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtendedPrivateKey>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering these
     * strings changes which field a value is stored in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "privateKey",
        "chainCode",
        "depth",
        "parentFingerprint",
        "childNumber",
    )

    private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter<ByteArray>(
        ByteArray::class.java,
        emptySet(),
        "privateKey",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "depth",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "childNumber",
    )

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
     * each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendedPrivateKey>? = null

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "ExtendedPrivateKey" + ")")
    }

    override fun fromJson(reader: JsonReader): ExtendedPrivateKey {
        var privateKey: ByteArray? = null
        var chainCode: ByteArray? = null
        // If the field for depth, parentFingerprint or childNumber is absent, its mask bit stays
        // set and the defaults constructor uses the declared default rather than these starting
        // values.
        var depth: Int? = 0
        var parentFingerprint: ByteArray? = null
        var childNumber: Long? = 0L
        // Bit n stands for constructor parameter n; starting at -1 marks every parameter as not
        // yet read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the JSON do not cause an error.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here; a field that appears twice keeps its last value.
                    privateKey = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "privateKey",
                        "privateKey",
                        reader,
                    )
                }
                1 -> {
                    chainCode = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "chainCode",
                        "chainCode",
                        reader,
                    )
                }
                2 -> {
                    depth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depth", "depth", reader)
                    // Clears bit 2, the depth parameter; cases 3 and 4 clear bits 3 and 4 the same
                    // way.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    parentFingerprint = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentFingerprint",
                        "parentFingerprint",
                        reader,
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    childNumber = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "childNumber",
                        "childNumber",
                        reader,
                    )
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so this holds only when depth,
        // parentFingerprint and childNumber all appeared; reading only depth leaves 0xfffffffb and
        // takes the reflective path.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExtendedPrivateKey(
                privateKey = privateKey ?: throw Util.missingProperty("privateKey", "privateKey", reader),
                chainCode = chainCode ?: throw Util.missingProperty("chainCode", "chainCode", reader),
                depth = depth as Int,
                parentFingerprint = parentFingerprint as ByteArray,
                childNumber = childNumber as Long,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExtendedPrivateKey> = this.constructorRef ?: ExtendedPrivateKey::class
                .java.getDeclaredConstructor(
                    ByteArray::class.java,
                    ByteArray::class.java,
                    Int::class.javaPrimitiveType,
                    ByteArray::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask is passed as is, so each parameter whose bit is still set gets its declared
            // default; a missing privateKey or chainCode throws in either branch.
            return localConstructor.newInstance(
                privateKey ?: throw Util.missingProperty("privateKey", "privateKey", reader),
                chainCode ?: throw Util.missingProperty("chainCode", "chainCode", reader),
                depth,
                parentFingerprint,
                childNumber,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedPrivateKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privateKey")
        byteArrayAdapter.toJson(writer, value_.privateKey)
        writer.name("chainCode")
        byteArrayAdapter.toJson(writer, value_.chainCode)
        writer.name("depth")
        intAdapter.toJson(writer, value_.depth)
        writer.name("parentFingerprint")
        byteArrayAdapter.toJson(writer, value_.parentFingerprint)
        writer.name("childNumber")
        longAdapter.toJson(writer, value_.childNumber)
        writer.endObject()
    }
}
