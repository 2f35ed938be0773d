// Stand-in for the hardware card SDK (outside code that no registry serves): the answer of a card whose backup was reset.
package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.Card
import com.syrinia.operations.CommandResponse

@JsonClass(generateAdapter = true)
class ResetBackupResponse(
    val cardId: String,
    val backupStatus: Card.BackupRawStatus,
    val settingsMask: Card.SettingsMask,
    val isDefaultAccessCode: Boolean,
    val isDefaultPasscode: Boolean,
) : CommandResponse
