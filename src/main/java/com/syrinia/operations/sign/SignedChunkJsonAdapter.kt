/*
 * Reads and writes a SignedChunk as a JSON object whose single key, signedHashes, holds an array;
 * each element is handled by the adapter Moshi resolves for SignedHash. Unknown keys are skipped,
 * and the array is required and may not be null.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SignedChunkJsonAdapter(moshi: Moshi) : JsonAdapter<SignedChunk>() {
  /**
   * With a single name, selectName yields 0 for signedHashes and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signedHashes")

  private val listOfSignedHashAdapter: JsonAdapter<List<SignedHash>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignedHash::class.java),
      emptySet(), "signedHashes")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SignedChunk").append(')')
  }

  override fun fromJson(reader: JsonReader): SignedChunk {
    var signedHashes: List<SignedHash>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An empty array is accepted and yields an empty list; only JSON null is rejected here.
          signedHashes = listOfSignedHashAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "signedHashes", "signedHashes", reader)
        }
      }
    }
    reader.endObject()
    // If the key never appeared, this throws the exception built by missingProperty, which names
    // the property and the reader's path.
    return SignedChunk(
        signedHashes = signedHashes ?: throw Util.missingProperty("signedHashes", "signedHashes",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignedChunk?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signedHashes")
    listOfSignedHashAdapter.toJson(writer, value_.signedHashes)
    writer.endObject()
  }
}
