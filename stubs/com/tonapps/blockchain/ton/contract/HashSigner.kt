// Stand-in for the TON library's HashSigner (outside code: the registry here served no org.ton
// artifact tried): signs a cell's hash for a wallet contract.
package com.tonapps.blockchain.ton.contract

import org.ton.bitstring.BitString

fun interface HashSigner {
    fun sign(hash: BitString): BitString
}
