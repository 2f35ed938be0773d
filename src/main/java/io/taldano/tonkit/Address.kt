package io.taldano.tonkit

/**
 * An account address in raw form, `workchain:hash`, with the hash in lower-case hex so that the
 * same address always gives the same text (it is stored and compared as that text).
 */
data class Address(val workchain: Int, val hash: String) {
    fun toRaw(): String = "$workchain:$hash"

    companion object {
        fun parse(raw: String): Address {
            val (workchain, hash) = raw.split(':')
            return Address(workchain.toInt(), hash.lowercase())
        }
    }
}
