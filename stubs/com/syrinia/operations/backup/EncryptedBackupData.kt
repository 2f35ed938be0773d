// Stand-in for the hardware card SDK (outside code that no registry serves): a wallet's data encrypted for a backup card.
package com.syrinia.operations.backup

data class EncryptedBackupData(val data: ByteArray, val salt: ByteArray)
