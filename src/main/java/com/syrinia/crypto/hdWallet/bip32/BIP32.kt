/*
 * Maps each curve to its BIP32 HMAC key, or to null when the curve has none; Secp256k1 and Bip0340
 * share the Secp256k1 key.
 */
package com.syrinia.crypto.hdWallet.bip32

import com.syrinia.common.card.EllipticCurve

/**
 * The when has no else branch, so adding a curve to EllipticCurve forces a choice here.
 */
internal val EllipticCurve.hmacKey: BIP32.HMACKey?
    get() = when (this) {
        EllipticCurve.Secp256k1, EllipticCurve.Bip0340 -> BIP32.HMACKey.Secp256k1
        EllipticCurve.Ed25519Slip0010 -> BIP32.HMACKey.Ed25519
        EllipticCurve.Secp256r1 -> BIP32.HMACKey.Secp256r1
        EllipticCurve.Ed25519, EllipticCurve.Bls12381G2, EllipticCurve.Bls12381G2Aug,
        EllipticCurve.Bls12381G2Pop,
        -> null // BIP32 only supports secp256k1, secp256r1 and ed25519-slip0010
    }
