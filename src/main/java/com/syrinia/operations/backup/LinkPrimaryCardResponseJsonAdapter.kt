/*
 * Reads and writes LinkPrimaryCardResponse as a JSON object with Moshi, pairing cardId with a
 * BackupRawStatus value. fromJson walks the object key by key, decodes known keys with adapters
 * obtained from the given Moshi, skips the rest, and checks that both fields were seen before
 * constructing the response. toJson writes the two fields back in a fixed order.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.Card.BackupRawStatus

class LinkPrimaryCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPrimaryCardResponse>() {
    /**
     * selectName returns 0 for "cardId", 1 for "backupStatus" and -1 for anything else, following
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "backupStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cardId")
    /**
     * The JSON form of BackupRawStatus is whatever the Moshi instance's adapter for that type
     * produces and accepts.
     */
    private val backupRawStatusAdapter: JsonAdapter<BackupRawStatus> = moshi.adapter(BackupRawStatus::class.java,
        emptySet(), "backupStatus")

    public override fun toString(): String = "GeneratedJsonAdapter(LinkPrimaryCardResponse)"

    public override fun fromJson(reader: JsonReader): LinkPrimaryCardResponse {
        var cardId: String? = null
        var backupStatus: BackupRawStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId", reader)
                // A present but null "backupStatus" throws immediately instead of waiting for the
                // missing-field check.
                1 -> backupStatus = backupRawStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backupStatus",
                    "backupStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; for example, an object with only "cardId" reaches this point
        // and throws for "backupStatus".
        return LinkPrimaryCardResponse(
            cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
            backupStatus = backupStatus ?: throw Util.missingProperty("backupStatus", "backupStatus", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LinkPrimaryCardResponse?) {
        if (value_ == null) {
            // Non-null values only; wrap the adapter with nullSafe to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("backupStatus")
        backupRawStatusAdapter.toJson(writer, value_.backupStatus)
        writer.endObject()
    }
}
