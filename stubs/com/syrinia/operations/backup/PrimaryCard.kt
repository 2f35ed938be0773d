// Stand-in for the hardware card SDK (outside code that no registry serves): the card that a backup copies.
package com.syrinia.operations.backup

data class PrimaryCard(val cardId: String, val cardPublicKey: ByteArray, val linkingKey: ByteArray)
