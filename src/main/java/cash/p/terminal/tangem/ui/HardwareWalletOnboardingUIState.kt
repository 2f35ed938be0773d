package cash.p.terminal.tangem.ui

import com.syrinia.operations.backup.BackupCard

/**
 * [cardNumToBackup]: the card the backup is written to next, -1 for the origin (primary) card,
 * else the index in [backupCards]; [backupFinished] once the last backup card is written.
 */
data class HardwareWalletOnboardingUIState(
    val cardNumToBackup: Int = -1,
    val primaryCardId: String? = null,
    val backupCards: List<BackupCard> = emptyList(),
    val backupFinished: Boolean = false
)
