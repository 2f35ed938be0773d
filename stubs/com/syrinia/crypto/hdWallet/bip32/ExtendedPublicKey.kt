// Stand-in for the hardware card SDK (outside code that no registry serves): an extended public key.
package com.syrinia.crypto.hdWallet.bip32

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExtendedPublicKey(
    val publicKey: ByteArray,
    val chainCode: ByteArray,
    val depth: Int = 0,
    val parentFingerprint: ByteArray = ByteArray(4),
    val childNumber: Long = 0,
)
