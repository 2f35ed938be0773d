/*
 * Converts a SignedHash to and from a JSON object with keys index, data and signature. All three
 * are required: fromJson tracks each one in a nullable local, skips unknown keys, and throws if
 * any is null or absent once the object ends. data and signature share a single ByteArray adapter,
 * so both use the same byte encoding on read and write.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignedHashJsonAdapter(moshi: Moshi) : JsonAdapter<SignedHash>() {
  private val options: JsonReader.Options = JsonReader.Options.of("index", "data", "signature")

  /**
   * Requested for the primitive int type, matching the non-null index property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "index")

  private val byteArrayAdapter: JsonAdapter<ByteArray> = moshi.adapter(ByteArray::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SignedHash").append(')')
  }

  override fun fromJson(reader: JsonReader): SignedHash {
    var index: Int? = null
    var data: ByteArray? = null
    var signature: ByteArray? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // index is boxed in a nullable local only so that its absence can be detected after the
          // loop.
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
        }
        1 -> {
          data = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
        }
        2 -> {
          signature = byteArrayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
              "signature", reader)
        }
      }
    }
    reader.endObject()
    // For an object holding only index and data, the loop finishes normally and the signature
    // check here throws; because of the order of the checks, index is reported first when several
    // keys are missing.
    return SignedHash(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SignedHash?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("data")
    byteArrayAdapter.toJson(writer, value_.data)
    writer.name("signature")
    byteArrayAdapter.toJson(writer, value_.signature)
    writer.endObject()
  }
}
