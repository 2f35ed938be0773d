/*
 * Carries a card's wallet key attestation reply: id, salt, wallet signature and challenge are
 * required, while the remaining four fields may be null.
 */
package com.syrinia.operations.attestation

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.CardWallet
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class AttestWalletKeyResponse(
    val cardId: String,
    val salt: ByteArray,
    val walletSignature: ByteArray,
    val challenge: ByteArray,
    val cardSignature: ByteArray?,
    val publicKeySalt: ByteArray?,
    val walletStatus: CardWallet.Status?,
    internal val counter: Int?
) : CommandResponse
