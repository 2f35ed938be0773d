// Stand-in for the TON library's BitString (outside code: the registry here served no org.ton
// artifact tried): a string of bits kept in bytes, the first bit the highest of the first byte.
package org.ton.bitstring

class BitString private constructor(private val bytes: ByteArray, val size: Int) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        /** The first [bits] bits of [bytes]. */
        fun of(bytes: ByteArray, bits: Int = bytes.size * 8): BitString {
            require(bits in 0..bytes.size * 8) { "bits out of range: $bits" }
            val out = bytes.copyOf((bits + 7) / 8)
            if (bits % 8 != 0) out[out.size - 1] = (out.last().toInt() and (0xff shl (8 - bits % 8))).toByte()
            return BitString(out, bits)
        }
    }
}
