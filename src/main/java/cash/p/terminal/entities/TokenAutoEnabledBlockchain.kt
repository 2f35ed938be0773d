package cash.p.terminal.entities

import androidx.room.Entity
import io.taldano.core.entities.BlockchainType

/**
 * Marks that tokens were auto-enabled for this account on this blockchain.
 */
@Entity(primaryKeys = ["accountId", "blockchainType"])
data class TokenAutoEnabledBlockchain(
    val accountId: String,
    val blockchainType: BlockchainType
)
