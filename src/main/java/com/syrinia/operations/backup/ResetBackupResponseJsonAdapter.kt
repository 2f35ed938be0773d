/*
 * Converts a ResetBackupResponse to and from a JSON object with five keys: cardId, backupStatus,
 * settingsMask, isDefaultAccessCode and isDefaultPasscode. The constructor asks the given Moshi
 * instance for one delegate adapter per value type, and both directions pass each field through
 * its delegate. Reading collects each key into a nullable local and builds the response only after
 * the object ends, so all five keys must be present with non-null values. Writing emits the same
 * five keys in a fixed order.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.Card
import java.io.IOException

/**
 * ResetBackupResponse JsonAdapter.
 */
class ResetBackupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<com.syrinia.operations.backup.ResetBackupResponse>() {

    /**
     * Each name's position here is the index that selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match; for example, "settingsMask" is index
     * 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cardId",
            "backupStatus", "settingsMask",
            "isDefaultAccessCode", "isDefaultPasscode"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "cardId"
        )

    private val backupRawStatusAdapter: JsonAdapter<Card.BackupRawStatus> =
        moshi.adapter(
            Card.BackupRawStatus::class.java, emptySet(), "backupStatus"
        )

    private val settingsMaskAdapter: JsonAdapter<Card.SettingsMask> =
        moshi.adapter(
            com.syrinia.common.card.Card.SettingsMask::class.java,
            emptySet(), "settingsMask"
        )

    /**
     * This single Boolean adapter is reused for both isDefaultAccessCode and isDefaultPasscode.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(), "isDefaultAccessCode"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResetBackupResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): com.syrinia.operations.backup.ResetBackupResponse {
        reader.beginObject()

        // Every field starts as null, so a null that is still there after the loop means that key
        // never appeared in the object.
        var cardId: String? = null
        var backupStatus: Card.BackupRawStatus? = null
        var settingsMask: com.syrinia.common.card.Card.SettingsMask? = null
        var isDefaultAccessCode: Boolean? = null
        var isDefaultPasscode: Boolean? = null

        // If a key is repeated in the input, it is read again and the later value replaces the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a present key throws here, which is a different
                    // error from the missing-key error raised after the loop.
                    cardId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                }
                1 -> {
                    backupStatus = backupRawStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backupStatus",
                            "backupStatus", reader
                        )
                }
                2 -> {
                    settingsMask = settingsMaskAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "settingsMask",
                            "settingsMask", reader
                        )
                }
                3 -> {
                    isDefaultAccessCode = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDefaultAccessCode",
                            "isDefaultAccessCode", reader
                        )
                }
                4 -> {
                    isDefaultPasscode = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isDefaultPasscode",
                            "isDefaultPasscode", reader
                        )
                }
                -1 -> {
                    // A name not in options, such as an "extra" key, is skipped together with its
                    // value, so unknown keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys is absent, a missing-property error is thrown here for the first
        // absent field in argument order.
        return com.syrinia.operations.backup.ResetBackupResponse(
            cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            backupStatus ?: throw Util.missingProperty("backupStatus", "backupStatus", reader),
            settingsMask ?: throw Util.missingProperty("settingsMask", "settingsMask", reader),
            isDefaultAccessCode
                ?: throw Util.missingProperty("isDefaultAccessCode", "isDefaultAccessCode", reader),
            isDefaultPasscode
                ?: throw Util.missingProperty("isDefaultPasscode", "isDefaultPasscode", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: com.syrinia.operations.backup.ResetBackupResponse?) {
        // A null value is rejected outright; callers that need null output must wrap this adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, although fromJson accepts them
        // in any order.
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("backupStatus")
        backupRawStatusAdapter.toJson(writer, value_.backupStatus)
        writer.name("settingsMask")
        settingsMaskAdapter.toJson(writer, value_.settingsMask)
        writer.name("isDefaultAccessCode")
        booleanAdapter.toJson(writer, value_.isDefaultAccessCode)
        writer.name("isDefaultPasscode")
        booleanAdapter.toJson(writer, value_.isDefaultPasscode)
        writer.endObject()
    }
}
