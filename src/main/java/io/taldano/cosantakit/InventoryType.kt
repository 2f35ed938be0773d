/*
 * Holds four integer inventory type codes as compile-time constants, referenced by name.
 */
package io.taldano.cosantakit

object InventoryType {
    const val MSG_TXLOCK_REQUEST = 4
    const val MSG_TXLOCK_VOTE = 5
    const val MSG_ISLOCK = 30
    const val MSG_ISDLOCK = 31
}
