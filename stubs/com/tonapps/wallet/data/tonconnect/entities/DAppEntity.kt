// Stand-in for the TON Connect library's DAppEntity (outside code that can't be had here): the
// fields that DAppDao stores, one row per wallet and dApp url.
package com.tonapps.wallet.data.tonconnect.entities

import androidx.room.Embedded
import androidx.room.Entity
import com.tonapps.security.CryptoBox

@Entity(primaryKeys = ["walletId", "url"])
data class DAppEntity(
    val url: String,
    val walletId: String,
    val accountId: String,
    val testnet: Boolean,
    val clientId: String,
    @Embedded(prefix = "keypair_")
    val keyPair: CryptoBox.KeyPair,
    val enablePush: Boolean,
    @Embedded(prefix = "manifest_")
    val manifest: DAppManifestEntity
)
