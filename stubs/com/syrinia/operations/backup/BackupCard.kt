// Stand-in for the hardware card SDK (outside code that no registry serves): a backup card that the backup links.
package com.syrinia.operations.backup

data class BackupCard(val cardId: String, val cardPublicKey: ByteArray, val linkingKey: ByteArray)
