/*
 * Holds the last synced transaction id, one per blockchain type and account.
 */
package cash.p.terminal.entities

import androidx.room.Entity
import io.taldano.core.entities.BlockchainType

@Entity(primaryKeys = ["blockchainType", "accountId"])
data class SpamScanState(
    val blockchainType: BlockchainType,
    val accountId: String,
    val lastSyncedTransactionId: String
)
