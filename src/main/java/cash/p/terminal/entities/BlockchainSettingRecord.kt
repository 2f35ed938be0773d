/*
 * Holds string values per blockchain, one value for each uid and key pair.
 */
package cash.p.terminal.entities

import androidx.room.Entity

@Entity(primaryKeys = ["blockchainUid", "key"])
data class BlockchainSettingRecord(
    val blockchainUid: String,
    val key: String,
    val value: String
)
