package cash.p.terminal.entities.transactionrecords

import io.taldano.core.entities.BlockchainType
import java.math.BigDecimal

/** A record sent from this app that no block holds yet; the real one has the same hash. */
class PendingTransactionRecord(
    uid: String,
    transactionHash: String,
    timestamp: Long,
    amount: BigDecimal,
    address: String,
    blockchainType: BlockchainType,
) : TransactionRecord(uid, transactionHash, timestamp, null, amount, address, blockchainType)
