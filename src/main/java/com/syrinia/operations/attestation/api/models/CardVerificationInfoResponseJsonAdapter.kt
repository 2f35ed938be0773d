/*
 * Reads and writes CardVerificationInfoResponse as a JSON object with the keys
 * manufacturer_signature and issuer_signature. One nullable String adapter handles both fields. In
 * fromJson, an absent key and an explicit JSON null both leave that field null.
 */
package com.syrinia.operations.attestation.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CardVerificationInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardVerificationInfoResponse>() {
  /**
   * The order of these names matters: selectName returns an index into this list, so the 0 and 1
   * branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "manufacturer_signature", "issuer_signature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manufacturerSignature")

  public override fun toString(): String =
      buildString(50) {
        append("GeneratedJsonAdapter(").append("CardVerificationInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CardVerificationInfoResponse {
    var manufacturerSignature: String? = null
    var issuerSignature: String? = null
    reader.beginObject()
    // If a key repeats, the last value read wins, because each match overwrites the local
    // variable.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> manufacturerSignature = nullableStringAdapter.fromJson(reader)
        1 -> issuerSignature = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardVerificationInfoResponse(
        manufacturerSignature = manufacturerSignature,
        issuerSignature = issuerSignature
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardVerificationInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when a field is null, so the output never omits a key.
    writer.beginObject()
    writer.name("manufacturer_signature")
    nullableStringAdapter.toJson(writer, value_.manufacturerSignature)
    writer.name("issuer_signature")
    nullableStringAdapter.toJson(writer, value_.issuerSignature)
    writer.endObject()
  }
}
