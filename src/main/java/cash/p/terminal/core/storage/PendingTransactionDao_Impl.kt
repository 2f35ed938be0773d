/*
 * Stores pending-transaction rows in the PendingTransaction table of a Room database and reads
 * them back, copying each row to and from PendingTransactionEntity one field at a time. Inserts go
 * through one reusable insert adapter, and updates and deletes through prepared UPDATE and DELETE
 * statements; each write runs through performSuspending as a write inside a transaction. One-shot
 * reads run as read-only calls outside a transaction. getActivePendingFlow instead returns a Flow
 * that runs its query again whenever the PendingTransaction table changes. Every method other than
 * insert prepares its statement on the connection it is given, binds parameters in the order the
 * SQL text names them, and closes the statement in a finally block.
 */
package cash.p.terminal.core.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cash.p.terminal.entities.PendingTransactionEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements PendingTransactionDao over the given RoomDatabase. Every method works through that
 * one instance, and the class holds no other state beyond the insert adapter.
 */
public class PendingTransactionDao_Impl(

    private val db: RoomDatabase,
) : PendingTransactionDao {
    /**
     * Built once per DAO and reused by every insert call. Its query and its bind method must stay
     * in step, since placeholder n receives the value bound at index n.
     */
    private val insertAdapterOfPendingTransactionEntity:
        EntityInsertAdapter<PendingTransactionEntity> = object :
        EntityInsertAdapter<PendingTransactionEntity>() {
        // With INSERT OR REPLACE, a new row that clashes with an existing row on a primary-key or
        // unique constraint deletes the old row and writes the new one. Inserting the same entity
        // twice therefore leaves one row instead of raising an error. The order of the sixteen
        // columns listed here fixes the bind indices used below.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PendingTransaction` (`id`,`walletId`,`coinUid`,`blockchainTypeUid`,`tokenTypeId`,`meta`,`amountAtomic`,`feeAtomic`,`sdkBalanceAtCreationAtomic`,`fromAddress`,`toAddress`,`txHash`,`nonce`,`memo`,`createdAt`,`expiresAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Binds entity fields to 1-based parameter indices in the same order as the column list in
        // createQuery. Moving a column in one place without the other would store values in the
        // wrong columns.
        protected override fun bind(statement: SQLiteStatement, entity: PendingTransactionEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.walletId)
            statement.bindText(3, entity.coinUid)
            statement.bindText(4, entity.blockchainTypeUid)
            statement.bindText(5, entity.tokenTypeId)
            // meta, feeAtomic, txHash, nonce and memo are the nullable fields. Each is copied to a
            // local so that the null check and the bind see the same value, and a null is written
            // as SQL NULL.
            val _tmpMeta: String? = entity.meta
            if (_tmpMeta == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpMeta)
            }
            // The amount, fee and balance fields are bound as text rather than numbers, so the
            // exact string written here is the string read back later.
            statement.bindText(7, entity.amountAtomic)
            val _tmpFeeAtomic: String? = entity.feeAtomic
            if (_tmpFeeAtomic == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpFeeAtomic)
            }
            statement.bindText(9, entity.sdkBalanceAtCreationAtomic)
            statement.bindText(10, entity.fromAddress)
            statement.bindText(11, entity.toAddress)
            val _tmpTxHash: String? = entity.txHash
            if (_tmpTxHash == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpTxHash)
            }
            // nonce is the only nullable number. It is bound with bindLong, which matches the
            // getLong used when reading it back.
            val _tmpNonce: Long? = entity.nonce
            if (_tmpNonce == null) {
                statement.bindNull(13)
            } else {
                statement.bindLong(13, _tmpNonce)
            }
            val _tmpMemo: String? = entity.memo
            if (_tmpMemo == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpMemo)
            }
            // createdAt and expiresAt are non-null Longs. expiresAt is the column that every time
            // filter in this class compares against now.
            statement.bindLong(15, entity.createdAt)
            statement.bindLong(16, entity.expiresAt)
        }
    }

    /**
     * Runs the adapter's insert as a write (isReadOnly false) inside a transaction (inTransaction
     * true). A constraint clash is resolved by the OR REPLACE clause; any other SQLite exception
     * propagates out of this suspend call.
     */
    public override suspend fun insert(transaction: PendingTransactionEntity) {
        performSuspending(db, false, true) { _connection ->
            insertAdapterOfPendingTransactionEntity.insert(_connection, transaction)
        }
    }

    /**
     * Returns a Flow that does nothing until it is collected. The now and walletId arguments are
     * captured once, so every later run of the query compares against the same now. For example, a
     * row with expiresAt 1500 read with now 1000 stays in later emissions for as long as the row
     * exists, because the comparison never sees a later time.
     */
    public override fun getActivePendingFlow(now: Long, walletId: String):
        Flow<List<PendingTransactionEntity>> {
        // The comparison is strict greater-than. With now = 1000, a row whose expiresAt is 1000 is
        // left out and one at 1001 is included.
        val _sql: String = "SELECT * FROM PendingTransaction WHERE expiresAt > ? AND walletId = ?"
        // The false argument means the query does not run inside a transaction. The table-name
        // array is what Room watches, so writes made through insert, updateTxId or the delete
        // methods cause a fresh emission.
        return createFlow(db, false, arrayOf("PendingTransaction")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Parameter 1 is now and parameter 2 is walletId, following the order of the
                // placeholders in this SQL. getPendingForWallet binds them the other way round
                // because its WHERE clause is written in the opposite order.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, now)
                _argIndex = 2
                _stmt.bindText(_argIndex, walletId)
                // Column positions are looked up by name because the query uses SELECT *.
                // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed
                // column fails at the first query instead of reading the wrong data.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
                val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
                val _columnIndexOfBlockchainTypeUid: Int = getColumnIndexOrThrow(_stmt,
                    "blockchainTypeUid")
                val _columnIndexOfTokenTypeId: Int = getColumnIndexOrThrow(_stmt, "tokenTypeId")
                val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
                val _columnIndexOfAmountAtomic: Int = getColumnIndexOrThrow(_stmt, "amountAtomic")
                val _columnIndexOfFeeAtomic: Int = getColumnIndexOrThrow(_stmt, "feeAtomic")
                val _columnIndexOfSdkBalanceAtCreationAtomic: Int =
                    getColumnIndexOrThrow(_stmt, "sdkBalanceAtCreationAtomic")
                val _columnIndexOfFromAddress: Int = getColumnIndexOrThrow(_stmt, "fromAddress")
                val _columnIndexOfToAddress: Int = getColumnIndexOrThrow(_stmt, "toAddress")
                val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfMemo: Int = getColumnIndexOrThrow(_stmt, "memo")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                // When no row matches, the method returns an empty list, never null.
                val _result: MutableList<PendingTransactionEntity> = mutableListOf()
                // step returns true for each row and false after the last one, so the loop reads
                // each row once.
                while (_stmt.step()) {
                    val _item: PendingTransactionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWalletId: String
                    _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                    val _tmpCoinUid: String
                    _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
                    val _tmpBlockchainTypeUid: String
                    _tmpBlockchainTypeUid = _stmt.getText(_columnIndexOfBlockchainTypeUid)
                    val _tmpTokenTypeId: String
                    _tmpTokenTypeId = _stmt.getText(_columnIndexOfTokenTypeId)
                    // Nullable columns are checked with isNull before reading. A SQL NULL
                    // therefore becomes a Kotlin null rather than whatever getText or getLong
                    // would return for it.
                    val _tmpMeta: String?
                    if (_stmt.isNull(_columnIndexOfMeta)) {
                        _tmpMeta = null
                    } else {
                        _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                    }
                    val _tmpAmountAtomic: String
                    _tmpAmountAtomic = _stmt.getText(_columnIndexOfAmountAtomic)
                    val _tmpFeeAtomic: String?
                    if (_stmt.isNull(_columnIndexOfFeeAtomic)) {
                        _tmpFeeAtomic = null
                    } else {
                        _tmpFeeAtomic = _stmt.getText(_columnIndexOfFeeAtomic)
                    }
                    val _tmpSdkBalanceAtCreationAtomic: String
                    _tmpSdkBalanceAtCreationAtomic =
                        _stmt.getText(_columnIndexOfSdkBalanceAtCreationAtomic)
                    val _tmpFromAddress: String
                    _tmpFromAddress = _stmt.getText(_columnIndexOfFromAddress)
                    val _tmpToAddress: String
                    _tmpToAddress = _stmt.getText(_columnIndexOfToAddress)
                    val _tmpTxHash: String?
                    if (_stmt.isNull(_columnIndexOfTxHash)) {
                        _tmpTxHash = null
                    } else {
                        _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
                    }
                    val _tmpNonce: Long?
                    if (_stmt.isNull(_columnIndexOfNonce)) {
                        _tmpNonce = null
                    } else {
                        _tmpNonce = _stmt.getLong(_columnIndexOfNonce)
                    }
                    val _tmpMemo: String?
                    if (_stmt.isNull(_columnIndexOfMemo)) {
                        _tmpMemo = null
                    } else {
                        _tmpMemo = _stmt.getText(_columnIndexOfMemo)
                    }
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    // The arguments are positional and must follow the constructor parameter order
                    // of PendingTransactionEntity. Swapping two fields of the same type here would
                    // still compile but would fill the wrong properties.
                    _item =
                        PendingTransactionEntity(_tmpId,_tmpWalletId,_tmpCoinUid,_tmpBlockchainTypeUid,_tmpTokenTypeId,_tmpMeta,_tmpAmountAtomic,_tmpFeeAtomic,_tmpSdkBalanceAtCreationAtomic,_tmpFromAddress,_tmpToAddress,_tmpTxHash,_tmpNonce,_tmpMemo,_tmpCreatedAt,_tmpExpiresAt)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // step throws.
                _stmt.close()
            }
        }
    }

    /**
     * Applies the same wallet and expiry filter as getActivePendingFlow, but as a single read. It
     * returns one snapshot list and does not follow later changes to the table.
     */
    public override suspend fun getPendingForWallet(walletId: String, now: Long):
        List<PendingTransactionEntity> {
        val _sql: String = "SELECT * FROM PendingTransaction WHERE walletId = ? AND expiresAt > ?"
        // The true and false arguments run this as a read-only call without a transaction.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Here walletId is bound first and now second, matching this query's placeholder
                // order.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, walletId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, now)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
                val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
                val _columnIndexOfBlockchainTypeUid: Int = getColumnIndexOrThrow(_stmt,
                    "blockchainTypeUid")
                val _columnIndexOfTokenTypeId: Int = getColumnIndexOrThrow(_stmt, "tokenTypeId")
                val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
                val _columnIndexOfAmountAtomic: Int = getColumnIndexOrThrow(_stmt, "amountAtomic")
                val _columnIndexOfFeeAtomic: Int = getColumnIndexOrThrow(_stmt, "feeAtomic")
                val _columnIndexOfSdkBalanceAtCreationAtomic: Int =
                    getColumnIndexOrThrow(_stmt, "sdkBalanceAtCreationAtomic")
                val _columnIndexOfFromAddress: Int = getColumnIndexOrThrow(_stmt, "fromAddress")
                val _columnIndexOfToAddress: Int = getColumnIndexOrThrow(_stmt, "toAddress")
                val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfMemo: Int = getColumnIndexOrThrow(_stmt, "memo")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _result: MutableList<PendingTransactionEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PendingTransactionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWalletId: String
                    _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                    val _tmpCoinUid: String
                    _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
                    val _tmpBlockchainTypeUid: String
                    _tmpBlockchainTypeUid = _stmt.getText(_columnIndexOfBlockchainTypeUid)
                    val _tmpTokenTypeId: String
                    _tmpTokenTypeId = _stmt.getText(_columnIndexOfTokenTypeId)
                    val _tmpMeta: String?
                    if (_stmt.isNull(_columnIndexOfMeta)) {
                        _tmpMeta = null
                    } else {
                        _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                    }
                    val _tmpAmountAtomic: String
                    _tmpAmountAtomic = _stmt.getText(_columnIndexOfAmountAtomic)
                    val _tmpFeeAtomic: String?
                    if (_stmt.isNull(_columnIndexOfFeeAtomic)) {
                        _tmpFeeAtomic = null
                    } else {
                        _tmpFeeAtomic = _stmt.getText(_columnIndexOfFeeAtomic)
                    }
                    val _tmpSdkBalanceAtCreationAtomic: String
                    _tmpSdkBalanceAtCreationAtomic =
                        _stmt.getText(_columnIndexOfSdkBalanceAtCreationAtomic)
                    val _tmpFromAddress: String
                    _tmpFromAddress = _stmt.getText(_columnIndexOfFromAddress)
                    val _tmpToAddress: String
                    _tmpToAddress = _stmt.getText(_columnIndexOfToAddress)
                    val _tmpTxHash: String?
                    if (_stmt.isNull(_columnIndexOfTxHash)) {
                        _tmpTxHash = null
                    } else {
                        _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
                    }
                    val _tmpNonce: Long?
                    if (_stmt.isNull(_columnIndexOfNonce)) {
                        _tmpNonce = null
                    } else {
                        _tmpNonce = _stmt.getLong(_columnIndexOfNonce)
                    }
                    val _tmpMemo: String?
                    if (_stmt.isNull(_columnIndexOfMemo)) {
                        _tmpMemo = null
                    } else {
                        _tmpMemo = _stmt.getText(_columnIndexOfMemo)
                    }
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    _item =
                        PendingTransactionEntity(_tmpId,_tmpWalletId,_tmpCoinUid,_tmpBlockchainTypeUid,_tmpTokenTypeId,_tmpMeta,_tmpAmountAtomic,_tmpFeeAtomic,_tmpSdkBalanceAtCreationAtomic,_tmpFromAddress,_tmpToAddress,_tmpTxHash,_tmpNonce,_tmpMemo,_tmpCreatedAt,_tmpExpiresAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row, whatever its wallet or expiry, including rows whose expiresAt has already
     * passed. On an empty table it returns an empty list.
     */
    public override suspend fun getAllPending(): List<PendingTransactionEntity> {
        val _sql: String = "SELECT * FROM PendingTransaction"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
                val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
                val _columnIndexOfBlockchainTypeUid: Int = getColumnIndexOrThrow(_stmt,
                    "blockchainTypeUid")
                val _columnIndexOfTokenTypeId: Int = getColumnIndexOrThrow(_stmt, "tokenTypeId")
                val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
                val _columnIndexOfAmountAtomic: Int = getColumnIndexOrThrow(_stmt, "amountAtomic")
                val _columnIndexOfFeeAtomic: Int = getColumnIndexOrThrow(_stmt, "feeAtomic")
                val _columnIndexOfSdkBalanceAtCreationAtomic: Int =
                    getColumnIndexOrThrow(_stmt, "sdkBalanceAtCreationAtomic")
                val _columnIndexOfFromAddress: Int = getColumnIndexOrThrow(_stmt, "fromAddress")
                val _columnIndexOfToAddress: Int = getColumnIndexOrThrow(_stmt, "toAddress")
                val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfMemo: Int = getColumnIndexOrThrow(_stmt, "memo")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                // Rows are added in the order SQLite returns them. None of the SELECTs in this
                // class has an ORDER BY, so callers cannot rely on any particular order.
                val _result: MutableList<PendingTransactionEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PendingTransactionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWalletId: String
                    _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                    val _tmpCoinUid: String
                    _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
                    val _tmpBlockchainTypeUid: String
                    _tmpBlockchainTypeUid = _stmt.getText(_columnIndexOfBlockchainTypeUid)
                    val _tmpTokenTypeId: String
                    _tmpTokenTypeId = _stmt.getText(_columnIndexOfTokenTypeId)
                    val _tmpMeta: String?
                    if (_stmt.isNull(_columnIndexOfMeta)) {
                        _tmpMeta = null
                    } else {
                        _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                    }
                    val _tmpAmountAtomic: String
                    _tmpAmountAtomic = _stmt.getText(_columnIndexOfAmountAtomic)
                    val _tmpFeeAtomic: String?
                    if (_stmt.isNull(_columnIndexOfFeeAtomic)) {
                        _tmpFeeAtomic = null
                    } else {
                        _tmpFeeAtomic = _stmt.getText(_columnIndexOfFeeAtomic)
                    }
                    val _tmpSdkBalanceAtCreationAtomic: String
                    _tmpSdkBalanceAtCreationAtomic =
                        _stmt.getText(_columnIndexOfSdkBalanceAtCreationAtomic)
                    val _tmpFromAddress: String
                    _tmpFromAddress = _stmt.getText(_columnIndexOfFromAddress)
                    val _tmpToAddress: String
                    _tmpToAddress = _stmt.getText(_columnIndexOfToAddress)
                    val _tmpTxHash: String?
                    if (_stmt.isNull(_columnIndexOfTxHash)) {
                        _tmpTxHash = null
                    } else {
                        _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
                    }
                    val _tmpNonce: Long?
                    if (_stmt.isNull(_columnIndexOfNonce)) {
                        _tmpNonce = null
                    } else {
                        _tmpNonce = _stmt.getLong(_columnIndexOfNonce)
                    }
                    val _tmpMemo: String?
                    if (_stmt.isNull(_columnIndexOfMemo)) {
                        _tmpMemo = null
                    } else {
                        _tmpMemo = _stmt.getText(_columnIndexOfMemo)
                    }
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    _item =
                        PendingTransactionEntity(_tmpId,_tmpWalletId,_tmpCoinUid,_tmpBlockchainTypeUid,_tmpTokenTypeId,_tmpMeta,_tmpAmountAtomic,_tmpFeeAtomic,_tmpSdkBalanceAtCreationAtomic,_tmpFromAddress,_tmpToAddress,_tmpTxHash,_tmpNonce,_tmpMemo,_tmpCreatedAt,_tmpExpiresAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns rows whose expiresAt is strictly less than now. Because the active queries use
     * strict greater-than, a row whose expiresAt equals now matches neither. With now = 1000 and
     * expiresAt = 1000, the row is neither active nor expired for that call.
     */
    public override suspend fun getExpired(now: Long): List<PendingTransactionEntity> {
        val _sql: String = "SELECT * FROM PendingTransaction WHERE expiresAt < ?"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The query has a single placeholder, so now is bound at index 1.
                _stmt.bindLong(_argIndex, now)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfWalletId: Int = getColumnIndexOrThrow(_stmt, "walletId")
                val _columnIndexOfCoinUid: Int = getColumnIndexOrThrow(_stmt, "coinUid")
                val _columnIndexOfBlockchainTypeUid: Int = getColumnIndexOrThrow(_stmt,
                    "blockchainTypeUid")
                val _columnIndexOfTokenTypeId: Int = getColumnIndexOrThrow(_stmt, "tokenTypeId")
                val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
                val _columnIndexOfAmountAtomic: Int = getColumnIndexOrThrow(_stmt, "amountAtomic")
                val _columnIndexOfFeeAtomic: Int = getColumnIndexOrThrow(_stmt, "feeAtomic")
                val _columnIndexOfSdkBalanceAtCreationAtomic: Int =
                    getColumnIndexOrThrow(_stmt, "sdkBalanceAtCreationAtomic")
                val _columnIndexOfFromAddress: Int = getColumnIndexOrThrow(_stmt, "fromAddress")
                val _columnIndexOfToAddress: Int = getColumnIndexOrThrow(_stmt, "toAddress")
                val _columnIndexOfTxHash: Int = getColumnIndexOrThrow(_stmt, "txHash")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfMemo: Int = getColumnIndexOrThrow(_stmt, "memo")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _columnIndexOfExpiresAt: Int = getColumnIndexOrThrow(_stmt, "expiresAt")
                val _result: MutableList<PendingTransactionEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: PendingTransactionEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpWalletId: String
                    _tmpWalletId = _stmt.getText(_columnIndexOfWalletId)
                    val _tmpCoinUid: String
                    _tmpCoinUid = _stmt.getText(_columnIndexOfCoinUid)
                    val _tmpBlockchainTypeUid: String
                    _tmpBlockchainTypeUid = _stmt.getText(_columnIndexOfBlockchainTypeUid)
                    val _tmpTokenTypeId: String
                    _tmpTokenTypeId = _stmt.getText(_columnIndexOfTokenTypeId)
                    val _tmpMeta: String?
                    if (_stmt.isNull(_columnIndexOfMeta)) {
                        _tmpMeta = null
                    } else {
                        _tmpMeta = _stmt.getText(_columnIndexOfMeta)
                    }
                    val _tmpAmountAtomic: String
                    _tmpAmountAtomic = _stmt.getText(_columnIndexOfAmountAtomic)
                    val _tmpFeeAtomic: String?
                    if (_stmt.isNull(_columnIndexOfFeeAtomic)) {
                        _tmpFeeAtomic = null
                    } else {
                        _tmpFeeAtomic = _stmt.getText(_columnIndexOfFeeAtomic)
                    }
                    val _tmpSdkBalanceAtCreationAtomic: String
                    _tmpSdkBalanceAtCreationAtomic =
                        _stmt.getText(_columnIndexOfSdkBalanceAtCreationAtomic)
                    val _tmpFromAddress: String
                    _tmpFromAddress = _stmt.getText(_columnIndexOfFromAddress)
                    val _tmpToAddress: String
                    _tmpToAddress = _stmt.getText(_columnIndexOfToAddress)
                    val _tmpTxHash: String?
                    if (_stmt.isNull(_columnIndexOfTxHash)) {
                        _tmpTxHash = null
                    } else {
                        _tmpTxHash = _stmt.getText(_columnIndexOfTxHash)
                    }
                    val _tmpNonce: Long?
                    if (_stmt.isNull(_columnIndexOfNonce)) {
                        _tmpNonce = null
                    } else {
                        _tmpNonce = _stmt.getLong(_columnIndexOfNonce)
                    }
                    val _tmpMemo: String?
                    if (_stmt.isNull(_columnIndexOfMemo)) {
                        _tmpMemo = null
                    } else {
                        _tmpMemo = _stmt.getText(_columnIndexOfMemo)
                    }
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpExpiresAt: Long
                    _tmpExpiresAt = _stmt.getLong(_columnIndexOfExpiresAt)
                    _item =
                        PendingTransactionEntity(_tmpId,_tmpWalletId,_tmpCoinUid,_tmpBlockchainTypeUid,_tmpTokenTypeId,_tmpMeta,_tmpAmountAtomic,_tmpFeeAtomic,_tmpSdkBalanceAtCreationAtomic,_tmpFromAddress,_tmpToAddress,_tmpTxHash,_tmpNonce,_tmpMemo,_tmpCreatedAt,_tmpExpiresAt)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes txId into the txHash column of the row with this id. If no row has that id, the
     * statement changes nothing and raises no error. txId is a non-null String, so this method
     * cannot reset txHash to NULL.
     */
    public override suspend fun updateTxId(id: String, txId: String) {
        val _sql: String = "UPDATE PendingTransaction SET txHash = ? WHERE id = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, txId)
                _argIndex = 2
                _stmt.bindText(_argIndex, id)
                // One step runs the UPDATE. The statement returns no rows, so there is nothing to
                // iterate.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the row with this id. An id that matches no row leaves the table unchanged and
     * raises no error.
     */
    public override suspend fun deleteById(id: String) {
        val _sql: String = "DELETE FROM PendingTransaction WHERE id = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the IN list at call time because its length depends on ids. For ids = [a, b, c], the
     * SQL becomes DELETE FROM PendingTransaction WHERE id IN (?,?,?), and the three values are
     * bound at indices 1, 2 and 3. Each id uses one SQLite host parameter, so the list length is
     * bounded by SQLite's limit on parameters per statement.
     */
    public override suspend fun deleteByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM PendingTransaction WHERE id IN (")
        val _inputSize: Int = ids.size
        // appendPlaceholders writes one question mark per id, separated by commas. An empty list
        // gives IN (), which SQLite accepts and which matches no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Values are bound in list order starting at index 1. A duplicated id is bound
                // twice, and the matching row is still deleted only once.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // The whole batch is one statement inside one transaction, so either every listed
                // row that exists is deleted or, on failure, none are.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * getRequiredConverters returns an empty list because every column maps directly to a String,
     * String?, Long or Long?, so no type converter is needed for binding or reading.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
