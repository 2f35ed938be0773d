package cash.p.terminal.entities.transactionrecords

import io.taldano.core.entities.BlockchainType
import java.math.BigDecimal

/**
 * A transaction of a wallet: a negative [amount] leaves it, [address] is the other side;
 * [timestamp] in seconds, no [blockHeight] while pending. Two records are equal when their uids are.
 */
open class TransactionRecord(
    val uid: String,
    val transactionHash: String,
    val timestamp: Long,
    val blockHeight: Int?,
    val amount: BigDecimal,
    val address: String,
    val blockchainType: BlockchainType,
) {
    val incoming: Boolean get() = amount.signum() > 0

    override fun equals(other: Any?) = other is TransactionRecord && other.uid == uid

    override fun hashCode() = uid.hashCode()
}
