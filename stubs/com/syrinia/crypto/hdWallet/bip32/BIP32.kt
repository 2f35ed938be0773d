// Stand-in for the hardware card SDK (outside code that no registry serves): the BIP32 constants.
package com.syrinia.crypto.hdWallet.bip32

object BIP32 {
    /** The HMAC keys that derive the master key of each BIP32 curve. */
    enum class HMACKey(val value: String) {
        Secp256k1("Bitcoin seed"), Secp256r1("Nist256p1 seed"), Ed25519("ed25519 seed")
    }
}
