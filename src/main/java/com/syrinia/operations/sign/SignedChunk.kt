/*
 * Holds a list of SignedHash entries returned together as one chunk.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedChunk(
  val signedHashes: List<SignedHash>
)
