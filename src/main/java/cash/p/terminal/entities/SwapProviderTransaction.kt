package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A swap made through a swap provider, linked to the wallet's own records by their uids.
 */
@Entity
data class SwapProviderTransaction(
    @PrimaryKey
    val date: Long,
    val outgoingRecordUid: String?,
    val transactionId: String,
    val status: String,
    val provider: String,
    val coinUidIn: String,
    val blockchainTypeIn: String,
    val amountIn: String,
    val addressIn: String,
    val coinUidOut: String,
    val blockchainTypeOut: String,
    val amountOut: String,
    val addressOut: String,
    val amountOutReal: String?,
    val finishedAt: Long?,
    val incomingRecordUid: String?
)
