// Stand-in for the hardware card SDK (outside code that no registry serves): the Moshi adapter that reads and writes a
// derivation path (also as a map key) as its raw path.
package com.syrinia.crypto.hdWallet

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DerivationPathAdapter {
    @ToJson
    fun toJson(path: DerivationPath): String = path.rawPath

    @FromJson
    fun fromJson(rawPath: String): DerivationPath = DerivationPath(rawPath)
}
