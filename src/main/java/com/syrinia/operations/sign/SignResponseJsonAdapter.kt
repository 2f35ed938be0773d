/*
 * Converts a SignResponse to and from a JSON object with keys cardId, signatures and
 * totalSignedHashes, handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson collects fields into locals while scanning keys in any order, then builds
 * the response once the object closes; toJson writes the three keys in a fixed order.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignResponse>() {
  /**
   * The order of these names fixes the indices selectName returns: 0 for cardId, 1 for signatures,
   * 2 for totalSignedHashes, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "signatures",
      "totalSignedHashes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val listOfByteArrayAdapter: JsonAdapter<List<ByteArray>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ByteArray::class.java),
      emptySet(), "signatures")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalSignedHashes")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SignResponse {
    var cardId: String? = null
    var signatures: List<ByteArray>? = null
    var totalSignedHashes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
        }
        1 -> {
          signatures = listOfByteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "signatures", "signatures", reader)
        }
        2 -> {
          // An explicit JSON null and an absent key both leave the count null; only cardId and
          // signatures are required.
          totalSignedHashes = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return SignResponse(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        signatures = signatures ?: throw Util.missingProperty("signatures", "signatures", reader),
        totalSignedHashes = totalSignedHashes
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("signatures")
    listOfByteArrayAdapter.toJson(writer, value_.signatures)
    writer.name("totalSignedHashes")
    // A null count is passed to the nullable adapter rather than skipped, so whether the key
    // appears in the output depends on the writer's null handling.
    nullableIntAdapter.toJson(writer, value_.totalSignedHashes)
    writer.endObject()
  }
}
