/*
 * Converts SignResponse.PartialSignResponse, which carries one SignedChunk instead of a list of
 * signatures, to and from a JSON object. fromJson accepts the keys in any order, skips unknown
 * ones, and rejects a null or missing cardId or signedChunk, while totalSignedHashes stays
 * optional. The nested chunk is read and written by whatever adapter Moshi resolves for
 * SignedChunk.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignResponse_PartialSignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignResponse.PartialSignResponse>() {
  /**
   * The indices follow this order: 0 for cardId, 1 for signedChunk, 2 for totalSignedHashes;
   * selectName returns -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "signedChunk",
      "totalSignedHashes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val signedChunkAdapter: JsonAdapter<SignedChunk> = moshi.adapter(SignedChunk::class.java,
      emptySet(), "signedChunk")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalSignedHashes")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SignResponse.PartialSignResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SignResponse.PartialSignResponse {
    var cardId: String? = null
    var signedChunk: SignedChunk? = null
    var totalSignedHashes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested value, so an unknown key holding an object or array
          // is passed over in one step.
          reader.skipValue()
        }
        0 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
        }
        1 -> {
          signedChunk = signedChunkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "signedChunk", "signedChunk", reader)
        }
        2 -> {
          totalSignedHashes = nullableIntAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The required-field checks run only after endObject, so a missing key is reported once the
    // whole object has been consumed.
    return SignResponse.PartialSignResponse(
        cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
        signedChunk = signedChunk ?: throw Util.missingProperty("signedChunk", "signedChunk",
            reader),
        totalSignedHashes = totalSignedHashes
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignResponse.PartialSignResponse?) {
    // Null is refused here; callers that need to write a JSON null must use the nullSafe wrapper
    // of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("signedChunk")
    signedChunkAdapter.toJson(writer, value_.signedChunk)
    writer.name("totalSignedHashes")
    nullableIntAdapter.toJson(writer, value_.totalSignedHashes)
    writer.endObject()
  }
}
