/*
 * Pairs an index with data bytes and their signature bytes.
 */
package com.syrinia.operations.sign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignedHash(
  val index: Int,
  val data: ByteArray,
  val signature: ByteArray
)
