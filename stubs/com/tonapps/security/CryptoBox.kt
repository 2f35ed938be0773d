// Stand-in for the TON Connect library's CryptoBox (outside code that can't be had here): only the
// key pair that DAppDao stores, as raw public and private key bytes.
package com.tonapps.security

object CryptoBox {
    class KeyPair(val publicKey: ByteArray, val privateKey: ByteArray)
}
