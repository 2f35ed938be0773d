// Stand-in for the hardware card SDK (outside code that no registry serves): a BIP32 derivation
// path, kept as its raw text (e.g. "m/44'/607'/0'"); ordered by it, as Moshi's map keys must be.
package com.syrinia.crypto.hdWallet

data class DerivationPath(val rawPath: String) : Comparable<DerivationPath> {
    override fun compareTo(other: DerivationPath): Int = rawPath.compareTo(other.rawPath)
}
