// Stand-in for the hardware card SDK (outside code that no registry serves): the state of a backup in progress.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BackupServiceData(
    val accessCode: ByteArray? = null,
    val passcode: ByteArray? = null,
    val primaryCard: PrimaryCard? = null,
    val attestSignature: ByteArray? = null,
    val backupCards: List<BackupCard> = emptyList(),
    val certificates: Map<String, ByteArray> = emptyMap(),
    val backupData: Map<String, List<EncryptedBackupData>> = emptyMap(),
    val finalizedBackupCardsCount: Int = 0,
    val primaryCardFinalized: Boolean? = null,
)
