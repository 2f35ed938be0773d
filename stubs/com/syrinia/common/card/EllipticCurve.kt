// Stand-in for the hardware card SDK (outside code that no registry serves): the key curves a card supports.
package com.syrinia.common.card

enum class EllipticCurve {
    Secp256k1, Ed25519, Ed25519Slip0010, Secp256r1, Bls12381G2, Bls12381G2Aug, Bls12381G2Pop, Bip0340
}
