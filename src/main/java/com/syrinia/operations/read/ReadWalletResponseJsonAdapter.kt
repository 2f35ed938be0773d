/*
 * Converts ReadWalletResponse to and from a JSON object holding cardId and wallet, both required.
 * fromJson gathers the values in any order into nullable locals and skips names it does not know.
 * Only after endObject does it check that each field was present, so a missing field and an
 * explicit null raise different errors. toJson writes the two fields in a fixed order through the
 * same adapters.
 */
package com.syrinia.operations.read

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.CardWallet

class ReadWalletResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadWalletResponse>() {
  /**
   * selectName returns indices that follow this order: 0 is cardId, 1 is wallet, and -1 is any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "wallet")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cardId")

  private val cardWalletAdapter: JsonAdapter<CardWallet> =
      moshi.adapter<CardWallet>(CardWallet::class.java, emptySet(), "wallet")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReadWalletResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReadWalletResponse {
    var cardId: String? = null
    var wallet: CardWallet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cardId", "cardId", reader)
        }

        1 -> {
          wallet = cardWalletAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("wallet", "wallet", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips the nested objects or arrays of an unknown field, which keeps the
          // reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadWalletResponse(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        wallet = wallet ?: throw Util.missingProperty("wallet", "wallet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadWalletResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("wallet")
    cardWalletAdapter.toJson(writer, value_.wallet)
    writer.endObject()
  }
}
