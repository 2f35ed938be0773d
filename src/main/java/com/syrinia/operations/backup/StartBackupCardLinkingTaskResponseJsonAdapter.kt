/*
 * Reads and writes a StartBackupCardLinkingTaskResponse as a JSON object holding a backupCard and
 * a card, each converted by an adapter obtained from Moshi at construction. fromJson gathers both
 * values in whatever order the keys arrive and builds the response only once the object closes. It
 * fails if either value is null or absent. toJson writes backupCard first, then card.
 */
package com.syrinia.operations.backup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.Card
import java.io.IOException

class StartBackupCardLinkingTaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StartBackupCardLinkingTaskResponse>() {

    /**
     * Index 0 maps to backupCard and index 1 to card in fromJson's when branches, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "backupCard",
            "card"
        )

    private val backupCardAdapter: JsonAdapter<BackupCard> =
        moshi.adapter(
            BackupCard::class.java,
            emptySet(), "backupCard"
        )

    private val cardAdapter: JsonAdapter<Card> =
        moshi.adapter(
            Card::class.java, emptySet(), "card"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(StartBackupCardLinkingTaskResponse)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StartBackupCardLinkingTaskResponse {
        reader.beginObject()
        // Both start as null, and a null left after the loop marks a key that never appeared; for
        // example, an object with only "card" fails on backupCard.
        var backupCard: BackupCard? = null
        var card: Card? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backupCard = backupCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backupCard",
                            "backupCard", reader
                        )
                }
                1 -> {
                    card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "card",
                        "card", reader
                    )
                }
                -1 -> {
                    // An unrecognized key and its whole value, nested content included, are
                    // discarded instead of rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartBackupCardLinkingTaskResponse(
            backupCard ?: throw Util.missingProperty("backupCard", "backupCard", reader),
            card ?: throw Util.missingProperty("card", "card", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StartBackupCardLinkingTaskResponse?) {
        // This adapter cannot encode null directly; wrapping it with nullSafe handles null before
        // the call reaches here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backupCard")
        backupCardAdapter.toJson(writer, value_.backupCard)
        writer.name("card")
        cardAdapter.toJson(writer, value_.card)
        writer.endObject()
    }
}
