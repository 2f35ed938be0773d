/*
 * Room data access for swap-provider transaction rows: one insert-or-replace, plus lookups by
 * incoming token, amount and time window, by outgoing token and time window, by outgoing record
 * uid, or by a coin-uid-and-external-id key, and a newest-first list of rows touching a coin,
 * blockchain and address.
 */
package cash.p.terminal.core.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cash.p.terminal.entities.SwapProviderTransaction
import java.math.BigDecimal

@Dao
interface LocalTransactionsDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one written, so
     * this call also works as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(swapProviderTransaction: SwapProviderTransaction)

    /**
     * A row with a null tokenInAmount matches any amount, and both date bounds are exclusive. With
     * no ORDER BY, LIMIT 1 returns whichever match SQLite reads first.
     */
    @Query("SELECT * FROM SwapProviderTransaction " +
            "WHERE tokenInCoinUid = :coinUid " +
            "AND tokenInBlockchainType = :blockchainType " +
            "AND (tokenInAmount = :amountIn OR tokenInAmount IS NULL) " +
            "AND swapDate > :dateFrom AND swapDate < :dateTo " +
            "LIMIT 1")
    fun getByTokenIn(
        coinUid: String,
        amountIn: BigDecimal,
        blockchainType: String,
        dateFrom: Long,
        dateTo: Long
    ): SwapProviderTransaction?

    @Query("SELECT * FROM SwapProviderTransaction " +
            "WHERE tokenOutCoinUid = :coinUid " +
            "AND (tokenOutBlockchainType = :blockchainType OR tokenOutBlockchainType IS NULL) " +
            "AND swapDate > :dateFrom AND swapDate < :dateTo " +
            "LIMIT 1")
    /**
     * A null blockchainType binds SQL NULL, and `= NULL` is never true, so only rows with a null
     * tokenOutBlockchainType match. A row with a null type matches any argument.
     */
    fun getByTokenOut(
        coinUid: String,
        blockchainType: String?,
        dateFrom: Long,
        dateTo: Long
    ): SwapProviderTransaction?

    @Query("SELECT * FROM SwapProviderTransaction " +
            "WHERE outgoingRecordUid = :outgoingRecordUid")
    fun getByOutgoingRecordUid(
        outgoingRecordUid: String
    ): SwapProviderTransaction?

    @Query("SELECT * FROM SwapProviderTransaction " +
            "WHERE (tokenInCoinUid = :coinUid OR tokenOutCoinUid = :coinUid) " +
            "AND (tokenInBlockchainType = :blockchainType OR tokenOutBlockchainType = :blockchainType) " +
            "AND (tokenInAddress = :address OR tokenOutAddress = :address OR payoutAddress = :address) " +
            "AND status NOT IN (:statusesExcluded) " +
            "ORDER BY swapDate DESC LIMIT :limit")
    fun getAll(
        coinUid: String,
        blockchainType: String,
        address: String,
        statusesExcluded: List<String>,
        limit: Int
    ): List<SwapProviderTransaction>

    /**
     * The key is the coin uid, a hyphen, then the external id, or nothing if that id is null. For
     * example, coin uid abc with no incoming id matches "abc-". The row with the greatest status
     * sorts first.
     */
    @Query("SELECT * FROM SwapProviderTransaction " +
            "WHERE (tokenInCoinUid || '-' || COALESCE(externalTransactionIdIn, '') == :transactionId " +
            "OR tokenOutCoinUid || '-' ||  COALESCE(externalTransactionIdOut, '') == :transactionId) " +
            "ORDER BY status DESC LIMIT 1")
    fun getTransaction(
        transactionId: String
    ): SwapProviderTransaction?
}
