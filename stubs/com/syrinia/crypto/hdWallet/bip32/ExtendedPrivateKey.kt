// Stand-in for the hardware card SDK (outside code that no registry serves): an extended private key.
package com.syrinia.crypto.hdWallet.bip32

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExtendedPrivateKey(
    val privateKey: ByteArray,
    val chainCode: ByteArray,
    val depth: Int = 0,
    val parentFingerprint: ByteArray = ByteArray(4),
    val childNumber: Long = 0,
)
