// Stand-in for the hardware card SDK (outside code that no registry serves): a wallet (key pair) on a card.
package com.syrinia.common.card

import com.squareup.moshi.JsonClass
import com.syrinia.crypto.hdWallet.DerivationPath
import com.syrinia.crypto.hdWallet.bip32.ExtendedPublicKey

@JsonClass(generateAdapter = true)
data class CardWallet(
    val publicKey: ByteArray,
    val chainCode: ByteArray?,
    val curve: EllipticCurve,
    val settings: Settings,
    val totalSignedHashes: Int?,
    val remainingSignatures: Int?,
    val index: Int,
    val isImported: Boolean,
    val hasBackup: Boolean,
    val derivedKeys: Map<DerivationPath, ExtendedPublicKey> = emptyMap(),
) {
    data class Settings(val isPermanent: Boolean)

    enum class Status { Empty, Loaded, Purged, BackedUp }
}
