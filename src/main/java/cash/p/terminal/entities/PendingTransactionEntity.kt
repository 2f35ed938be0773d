package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sent transaction not yet seen by the wallet's kit; it counts as pending until expiresAt.
 * Amounts are atomic units kept as text.
 */
@Entity(tableName = "PendingTransaction")
data class PendingTransactionEntity(
    @PrimaryKey
    val id: String,
    val walletId: String,
    val coinUid: String,
    val blockchainTypeUid: String,
    val tokenTypeId: String,
    val meta: String?,
    val amountAtomic: String,
    val feeAtomic: String?,
    val sdkBalanceAtCreationAtomic: String,
    val fromAddress: String,
    val toAddress: String,
    val txHash: String?,
    val nonce: Long?,
    val memo: String?,
    val createdAt: Long,
    val expiresAt: Long
)
