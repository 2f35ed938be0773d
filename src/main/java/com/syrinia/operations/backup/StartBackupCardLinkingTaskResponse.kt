package com.syrinia.operations.backup

import com.squareup.moshi.JsonClass
import com.syrinia.common.card.Card

/**
 * Response with backup card and primary card
 */
@JsonClass(generateAdapter = true)
data class StartBackupCardLinkingTaskResponse(
    val backupCard: BackupCard,
    val card: Card
)
