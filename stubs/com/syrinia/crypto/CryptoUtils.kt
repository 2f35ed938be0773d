// Stand-in for the hardware card SDK (outside code that no registry serves): signature checks over the JDK's
// Ed25519 (a 32-byte raw key) and EC (an X.509-encoded key).
package com.syrinia.crypto

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

object CryptoUtils {
    private val ED25519_PREFIX = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00)

    fun verify(publicKey: ByteArray, message: ByteArray, signature: ByteArray): Boolean = runCatching {
        val ed = publicKey.size == 32
        val spec = X509EncodedKeySpec(if (ed) ED25519_PREFIX + publicKey else publicKey)
        val key = KeyFactory.getInstance(if (ed) "Ed25519" else "EC", "SunEC").generatePublic(spec)
        Signature.getInstance(if (ed) "Ed25519" else "SHA256withECDSA", "SunEC").run {
            initVerify(key)
            update(message)
            verify(signature)
        }
    }.getOrDefault(false)
}
