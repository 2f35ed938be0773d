/*
 * Converts ReadResponse to and from a JSON object with the fields card and walletData, handing
 * each field to an adapter obtained from the given Moshi. Reading loops over the names, collects
 * the values into local variables and skips unknown names. It builds the response only once the
 * object ends, so field order in the input does not matter.
 */
package com.syrinia.operations.read

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.Card
import com.syrinia.common.card.WalletData

class ReadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadResponse>() {
  /**
   * Name positions here match the when branches in fromJson: 0 is card and 1 is walletData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "walletData")

  private val cardAdapter: JsonAdapter<Card> = moshi.adapter<Card>(Card::class.java, emptySet(),
      "card")

  private val nullableWalletDataAdapter: JsonAdapter<WalletData?> =
      moshi.adapter<WalletData?>(WalletData::class.java, emptySet(), "walletData")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ReadResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReadResponse {
    var card: Card? = null
    var walletData: WalletData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for card fails at once rather than being treated as absent.
          card = cardAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("card", "card", reader)
        }

        // Null is allowed here, so "walletData": null and a missing key both yield null.
        1 -> walletData = nullableWalletDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadResponse(
        card = card ?: throw Util.missingProperty("card", "card", reader),
        walletData = walletData
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)
    writer.name("walletData")
    nullableWalletDataAdapter.toJson(writer, value_.walletData)
    writer.endObject()
  }
}
