/*
 * Converts ReadBackupDataResponse to and from a JSON object whose three keys, cardId, data and
 * index, are all required. fromJson reads the keys in any order into nullable locals, skips
 * unknown ones, and fails on an explicit null or a missing key. toJson writes the three keys in a
 * fixed order. The data list goes through a parameterized List<EncryptedBackupData> adapter, so
 * each element is handled by whatever adapter Moshi holds for EncryptedBackupData.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReadBackupDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadBackupDataResponse>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "data", "index")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")
    private val listOfEncryptedBackupDataAdapter: JsonAdapter<List<EncryptedBackupData>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EncryptedBackupData::class.java),
        emptySet(), "data"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

    /**
     * 44 = 21 prefix characters + 22 for ReadBackupDataResponse + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReadBackupDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReadBackupDataResponse? {
        reader.beginObject()
        var cardId: String? = null
        var data: List<EncryptedBackupData>? = null
        var index: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                    reader)
                // Errors for this key report the property as data_ and the JSON name as data.
                1 -> data = listOfEncryptedBackupDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)

                2 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty data array passes this check; only an absent or null one fails.
        return ReadBackupDataResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            index = index ?: throw Util.missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReadBackupDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("data")
        listOfEncryptedBackupDataAdapter.toJson(writer, value_.data)
        writer.name("index")
        intAdapter.toJson(writer, value_.index)
        writer.endObject()
    }
}
