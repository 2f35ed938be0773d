/*
 * Converts ReadWalletsListResponse to and from a JSON object with a required cardId string and a
 * required wallets array. The list adapter is obtained from Moshi for the parameterized type List
 * of CardWallet, so each array element is decoded by the adapter Moshi holds for CardWallet.
 * Parsing accepts the fields in any order and ignores unknown ones, and the response is built only
 * after the object closes.
 */
package com.syrinia.operations.read

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.syrinia.common.card.CardWallet

class ReadWalletsListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadWalletsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "wallets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cardId")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfCardWalletAdapter: JsonAdapter<List<CardWallet>> =
      moshi.adapter<List<CardWallet>>(Types.newParameterizedType(List::class.java,
      CardWallet::class.java), emptySet(), "wallets")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReadWalletsListResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReadWalletsListResponse {
    var cardId: String? = null
    var wallets: List<CardWallet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cardId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cardId", "cardId", reader)
        }

        1 -> {
          // An empty array is accepted and gives an empty list; only null is rejected.
          wallets = listOfCardWalletAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("wallets", "wallets", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadWalletsListResponse(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        wallets = wallets ?: throw Util.missingProperty("wallets", "wallets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadWalletsListResponse?) {
    // Null input throws because this adapter is not null-safe; wrapping it with nullSafe writes
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("wallets")
    listOfCardWalletAdapter.toJson(writer, value_.wallets)
    writer.endObject()
  }
}
