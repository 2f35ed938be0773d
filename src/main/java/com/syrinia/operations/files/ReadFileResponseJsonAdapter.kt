/*
 * Converts ReadFileResponse to and from a JSON object with nine keys. Only cardId, fileData and
 * fileIndex are required. The other six may be absent or null. The delegate adapters are resolved
 * once from Moshi in the constructor. Properties of the same type share one adapter. For example,
 * size, offset, ownerIndex and walletIndex all go through nullableIntAdapter. fromJson gathers
 * values in locals and checks the required ones only after the object closes. toJson emits every
 * key in the same order as the options list.
 */
package com.syrinia.operations.files

import com.squareup.moshi.internal.Util

class ReadFileResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ReadFileResponse>() {
    /**
     * The index selectName returns for a key is its position here, from 0 for cardId to 8 for
     * walletIndex. Reordering these names without renumbering the when branches would route values
     * into the wrong variables.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "cardId",
            "size",
            "offset",
            "fileData",
            "fileIndex",
            "settings",
            "ownerIndex",
            "ownerPublicKey",
            "walletIndex")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::
            class.java, emptySet(), "cardId")

    /**
     * The final argument names the property only for Moshi's messages. This one adapter also
     * serves offset, ownerIndex and walletIndex.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> = moshi.adapter(kotlin.Int::
            class.javaObjectType, emptySet(), "size")

    private val byteArrayAdapter: com.squareup.moshi.JsonAdapter<kotlin.ByteArray> = moshi.adapter(kotlin.ByteArray::
            class.java, emptySet(), "fileData")

    /**
     * The type is non-null Int, yet fromJson still checks its result for null. A JSON null for
     * fileIndex therefore fails with unexpectedNull instead of reaching the constructor.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(),
            "fileIndex")

    private val nullableFileSettingsAdapter: com.squareup.moshi.JsonAdapter<FileSettings?> = moshi.adapter(FileSettings::class.java, emptySet(),
            "settings")

    private val nullableByteArrayAdapter: com.squareup.moshi.JsonAdapter<kotlin.ByteArray?> = moshi.adapter(
            kotlin.ByteArray::class.java, emptySet(),
            "ownerPublicKey")

    /**
     * 38 is the exact length of the result: 21 prefix characters, 16 for the class name and one
     * parenthesis.
     */
    override fun toString(): kotlin.String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReadFileResponse").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReadFileResponse {
        var cardId: kotlin.String? = null
        var size: kotlin.Int? = null
        var offset: kotlin.Int? = null
        var fileData: kotlin.ByteArray? = null
        var fileIndex: kotlin.Int? = null
        var settings: FileSettings? = null
        var ownerIndex: kotlin.Int? = null
        var ownerPublicKey: kotlin.ByteArray? = null
        var walletIndex: kotlin.Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key overwrites the earlier value, so only the last occurrence is kept.
            when (reader.selectName(options)) {
                0 -> {
                    // cardId
                    cardId = stringAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw Util.unexpectedNull("cardId", "cardId", reader)
                    }
                }
                1 -> {
                    // size
                    size = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    // offset
                    offset = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    // fileData
                    fileData = byteArrayAdapter.fromJson(reader)
                    // An explicit null for a required property throws here, before the rest of the
                    // object is read.
                    if (fileData == null) {
                        throw Util.unexpectedNull("fileData", "fileData", reader)
                    }
                }
                4 -> {
                    // fileIndex
                    fileIndex = intAdapter.fromJson(reader)
                    if (fileIndex == null) {
                        throw Util.unexpectedNull("fileIndex", "fileIndex", reader)
                    }
                }
                5 -> {
                    // settings
                    settings = nullableFileSettingsAdapter.fromJson(reader)
                }
                6 -> {
                    // ownerIndex
                    ownerIndex = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    // ownerPublicKey
                    ownerPublicKey = nullableByteArrayAdapter.fromJson(reader)
                }
                8 -> {
                    // walletIndex
                    walletIndex = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value,
                    // including any nested object or array. This keeps the reader positioned at
                    // the next key for hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required properties are checked here, after endObject. An object without fileIndex,
        // for example, throws missingProperty for fileIndex. Absent optional keys are passed on as
        // null.
        return ReadFileResponse(
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                size = size,
                offset = offset,
                fileData = fileData ?: throw Util.missingProperty("fileData", "fileData", reader),
                fileIndex = fileIndex ?: throw Util.missingProperty("fileIndex", "fileIndex", reader),
                settings = settings,
                ownerIndex = ownerIndex,
                ownerPublicKey = ownerPublicKey,
                walletIndex = walletIndex
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReadFileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each nullable property is handed to its adapter even when null. Whether the name and
        // null then appear in the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.size)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value_.offset)
        writer.name("fileData")
        byteArrayAdapter.toJson(writer, value_.fileData)
        writer.name("fileIndex")
        intAdapter.toJson(writer, value_.fileIndex)
        writer.name("settings")
        nullableFileSettingsAdapter.toJson(writer, value_.settings)
        writer.name("ownerIndex")
        nullableIntAdapter.toJson(writer, value_.ownerIndex)
        writer.name("ownerPublicKey")
        nullableByteArrayAdapter.toJson(writer, value_.ownerPublicKey)
        writer.name("walletIndex")
        nullableIntAdapter.toJson(writer, value_.walletIndex)
        writer.endObject()
    }
}
