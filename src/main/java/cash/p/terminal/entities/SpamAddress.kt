/*
 * Records addresses seen in a transaction. Each address appears once per transaction hash.
 */
package cash.p.terminal.entities

import androidx.room.Entity
import io.taldano.core.entities.BlockchainType

@Entity(primaryKeys = ["transactionHash", "address"])
data class SpamAddress(
    val transactionHash: ByteArray,
    val address: String,
    val domain: String?,
    val blockchainType: BlockchainType?
)
