/*
 * Converts BackupServiceData to and from JSON objects using Moshi. Each property has its own
 * delegate adapter, built once from the shared Moshi instance in the constructor and reused in
 * both directions. Reading collects the nine properties into locals while a bit mask records which
 * names appeared. The object is then built either directly or through a defaults constructor that
 * is found reflectively and cached for later calls. Writing names every property in the same fixed
 * order as the name table.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("KotlinArrayPolymorphism")
class BackupServiceDataJsonAdapter(moshi: Moshi) : JsonAdapter<BackupServiceData>() {

    /**
     * The index order here is what the when branches in fromJson depend on. selectName returns the
     * position of the matched name, so reordering or inserting a name shifts every branch and its
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessCode",
        "passcode",
        "primaryCard",
        "attestSignature",
        "backupCards",
        "certificates",
        "backupData",
        "finalizedBackupCardsCount",
        "primaryCardFinalized",
    )

    /**
     * One instance serves accessCode, passcode and attestSignature, because all three are nullable
     * byte arrays.
     */
    private val nullableByteArrayAdapter: JsonAdapter<ByteArray?> =
        moshi.adapter(ByteArray::class.java, emptySet(), "accessCode")

    private val nullablePrimaryCardAdapter: JsonAdapter<PrimaryCard?> =
        moshi.adapter(PrimaryCard::class.java, emptySet(), "primaryCard")

    private val listOfBackupCardAdapter: JsonAdapter<List<BackupCard>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BackupCard::class.java),
            emptySet(),
            "backupCards",
        )

    private val mapOfStringByteArrayAdapter: JsonAdapter<Map<String, ByteArray>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                ByteArray::class.java,
            ),
            emptySet(),
            "certificates",
        )

    private val mapOfStringListOfEncryptedBackupDataAdapter:
        JsonAdapter<Map<String, List<EncryptedBackupData>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, EncryptedBackupData::class.java),
            ),
            emptySet(),
            "backupData",
        )

    /**
     * Unlike the other scalar adapter, this one uses the primitive int type, matching the non-null
     * count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "finalizedBackupCardsCount")

    /**
     * Uses the boxed Boolean type so that primaryCardFinalized can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "primaryCardFinalized")

    @Volatile
    private var constructorRef: Constructor<BackupServiceData>? = null

    override fun toString(): String {
        // The capacity 39 equals the length of the built text: 21 characters before the type name,
        // 17 for the name itself and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("BackupServiceData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BackupServiceData {
        var accessCode: ByteArray? = null
        var passcode: ByteArray? = null
        var primaryCard: PrimaryCard? = null
        var attestSignature: ByteArray? = null
        var backupCards: List<BackupCard>? = null
        var certificates: Map<String, ByteArray>? = null
        var backupData: Map<String, List<EncryptedBackupData>>? = null
        // Starts at 0 rather than null, but the mask bit, not this value, decides whether a read
        // value or the constructor default ends up in the object.
        var finalizedBackupCardsCount: Int? = 0
        var primaryCardFinalized: Boolean? = null
        // Every bit starts set, and each recognized name clears its own bit: index 0 clears bit 0,
        // and index 8 clears bit 8. A bit that is still set after the loop marks a property absent
        // from the JSON. A repeated name clears the same bit again, and its last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1.
            when (options.let { reader.selectName(it) }) {
                0 -> {
                    accessCode = nullableByteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    passcode = nullableByteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    primaryCard = nullablePrimaryCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    attestSignature = nullableByteArrayAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // An explicit JSON null here throws an exception naming the field. An absent
                    // key only leaves bit 4 set.
                    backupCards = listOfBackupCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backupCards",
                        "backupCards",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    certificates = mapOfStringByteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "certificates",
                        "certificates",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    backupData = mapOfStringListOfEncryptedBackupDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backupData",
                        "backupData",
                        reader,
                    )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    finalizedBackupCardsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "finalizedBackupCardsCount",
                        "finalizedBackupCardsCount",
                        reader,
                    )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    primaryCardFinalized = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown members are dropped together with their values, so extra fields in
                    // the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its low nine bits cleared, so the check passes only when all nine
        // names appeared. The !! operators below rely on this. For example, a missing backupData
        // leaves bit 6 set, giving 0xfffffe40, which goes to the reflective branch instead.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BackupServiceData(
                accessCode = accessCode,
                passcode = passcode,
                primaryCard = primaryCard,
                attestSignature = attestSignature,
                backupCards = backupCards!!,
                certificates = certificates!!,
                backupData = backupData!!,
                finalizedBackupCardsCount = finalizedBackupCardsCount!!,
                primaryCardFinalized = primaryCardFinalized,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: BackupServiceData::class.java.getDeclaredConstructor(
                ByteArray::class.java,
                ByteArray::class.java,
                PrimaryCard::class.java,
                ByteArray::class.java,
                List::class.java,
                Map::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            // The trailing mask tells the defaults constructor to use the declared default for
            // each parameter whose bit is still set. Parameters whose bits are cleared take the
            // values passed here. The final null fills the marker parameter.
            return localConstructor.newInstance(
                accessCode,
                passcode,
                primaryCard,
                attestSignature,
                backupCards,
                certificates,
                backupData,
                finalizedBackupCardsCount,
                primaryCardFinalized,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BackupServiceData?) {
        // Null input is refused here, so a caller that needs to write a null BackupServiceData
        // must go through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. The nullable adapters write JSON null
        // for null properties, and the writer's own null setting decides whether those names are
        // kept.
        writer.beginObject()
        writer.name("accessCode")
        nullableByteArrayAdapter.toJson(writer, value_.accessCode)
        writer.name("passcode")
        nullableByteArrayAdapter.toJson(writer, value_.passcode)
        writer.name("primaryCard")
        nullablePrimaryCardAdapter.toJson(writer, value_.primaryCard)
        writer.name("attestSignature")
        nullableByteArrayAdapter.toJson(writer, value_.attestSignature)
        writer.name("backupCards")
        listOfBackupCardAdapter.toJson(writer, value_.backupCards)
        writer.name("certificates")
        mapOfStringByteArrayAdapter.toJson(writer, value_.certificates)
        writer.name("backupData")
        mapOfStringListOfEncryptedBackupDataAdapter.toJson(writer, value_.backupData)
        writer.name("finalizedBackupCardsCount")
        intAdapter.toJson(writer, value_.finalizedBackupCardsCount)
        writer.name("primaryCardFinalized")
        nullableBooleanAdapter.toJson(writer, value_.primaryCardFinalized)
        writer.endObject()
    }
}
