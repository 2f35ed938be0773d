/*
 * Holds a card's reply to a key attestation request and checks its signature against a message
 * rebuilt from the reply's own fields.
 */
package com.syrinia.operations.attestation

import com.squareup.moshi.JsonClass
import com.syrinia.crypto.CryptoUtils
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class AttestCardKeyResponse(
    val cardId: String,
    val salt: ByteArray,
    val cardSignature: ByteArray,
    val challenge: ByteArray,
    val linkedCardsPublicKeys: List<ByteArray>
) : CommandResponse {
    fun verify(cardPublicKey: ByteArray): Boolean {
        // The signed bytes are the challenge, then the salt, then, only if linked keys exist, the
        // prefix's bytes followed by each key in list order; e.g. challenge [1,2], salt [3], keys
        // [[4],[5]] give 1,2,3,prefix,4,5, and an empty key list gives just 1,2,3.
        val expectedBytes = challenge + salt +
                (if (linkedCardsPublicKeys.isNotEmpty()) {
                    (linkedCardsPrefix.toByteArray() +
                            linkedCardsPublicKeys
                                .map { it.toList() }
                                .fold(listOf<Byte>()) { acc: List<Byte>, arrayOfBytes: List<Byte> -> acc + arrayOfBytes }
                                .toByteArray())
                } else {
                    byteArrayOf()
                })
        return CryptoUtils.verify(cardPublicKey, expectedBytes, cardSignature)
    }

    companion object {
        private const val linkedCardsPrefix = "BACKUP_CARDS"
    }
}
