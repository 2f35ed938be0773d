/*
 * Holds one TransactionInfoItem and publishes a fresh copy whenever any of its parts changes.
 * start launches four watcher coroutines and one AML status collector in the caller's scope, each
 * built around this service. Their results come back through the internal handle and update
 * methods. Each of those takes the mutex, copies the current item with one field changed, and
 * assigns it. Assigning the item also emits it, so the property and the flow carry the same latest
 * item.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.core.storage.toRecordUidMap
import cash.p.terminal.core.storage.SwapProviderTransactionsDao
import cash.p.terminal.entities.nft.NftAssetBriefMetadata
import cash.p.terminal.entities.nft.NftUid
import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.AmlStatus
import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.network.swaprepository.SwapProvider
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository
import cash.p.terminal.wallet.ITransactionsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named

/**
 * Keeps a transaction's info item up to date: its record (a pending one turns into the real one
 * with the same hash), the last block and the swap's status at its provider, the AML rating of its
 * sender and whether amounts are hidden.
 */
class TransactionInfoService(
    transactionRecord: TransactionRecord,
    val walletUid: String,
    val adapter: ITransactionsAdapter,
    val balanceHiddenManager: BalanceHiddenManager,
    val nftMetadataService: NftMetadataService,
    private val amlStatusManager: AmlStatusManager,
    private val swapProviderTransactionsDao: SwapProviderTransactionsDao,
) : KoinComponent {
    /**
     * Serializes every copy-and-assign of the item. Without it, two watchers could copy the same
     * old item, and the later assignment would erase the other's change.
     */
    internal val mutex = Mutex()
    internal var _transactionRecord: TransactionRecord = transactionRecord
    val transactionRecord: TransactionRecord get() = _transactionRecord

    // Records are equal by uid, so a StateFlow would drop a newer item of the same record.
    private val _itemFlow = MutableSharedFlow<TransactionInfoItem>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val transactionInfoItemFlow: SharedFlow<TransactionInfoItem> = _itemFlow

    /**
     * Volatile so that reads on any thread see the last assignment. The initial item takes the
     * hidden flag's current value and leaves the status, NFT metadata and AML rating empty.
     */
    @Volatile
    var transactionInfoItem =
        TransactionInfoItem(transactionRecord, null, emptyMap(), null, balanceHiddenManager.balanceHiddenFlow.value)
        internal set(value) {
            field = value
            // With one replay slot and DROP_OLDEST, tryEmit never needs to suspend and always
            // succeeds. The newest item replaces the older one for late collectors.
            _itemFlow.tryEmit(value)
        }

    fun start(scope: CoroutineScope) {
        scope.launch { TransactionRecordsWatcher(this@TransactionInfoService).watch() }
        scope.launch { LastBlockUpdateWatcher(this@TransactionInfoService).watch() }
        scope.launch { NftMetadataWatcher(this@TransactionInfoService).watch() }
        scope.launch { HiddenStateWatcher(this@TransactionInfoService).watch() }
        scope.launch { amlStatusManager.statusUpdates.collect(AmlStatusCollector(this@TransactionInfoService)) }
    }

    /** The status of the swap that this record belongs to, asked of its provider; null for no swap. */
    suspend fun getUserSwapTransactionStatus(): TransactionStatus? {
        // All stored swaps are read on the IO dispatcher and indexed by record uid. A record with
        // no swap entry returns null without asking any provider.
        val swap = withContext(Dispatchers.IO) { swapProviderTransactionsDao.getAll() }
            .toRecordUidMap()[transactionRecord.uid] ?: return null
        return try {
            // The provider name selects the Koin-qualified repository. An unknown name, a failed
            // request or any other exception gives null. Cancellation is rethrown so that a
            // cancelled scope is not read as "no status".
            get<SwapProviderTransactionStatusRepository>(named(SwapProvider.valueOf(swap.provider)))
                .getTransactionStatus(swap.transactionId)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    internal suspend fun handleRecordUpdate(record: TransactionRecord) = updateRecord(record)

    /**
     * The cached record is set together with the item, so the swap lookup's uid and the shown
     * record agree once the lock is released.
     */
    internal suspend fun updateRecord(record: TransactionRecord) = mutex.withLock {
        _transactionRecord = record
        transactionInfoItem = transactionInfoItem.copy(record = record)
    }

    /**
     * Matches a pending record to the first non-pending record with the same hash. Returns null
     * while no such record is in the list.
     */
    internal fun findMatchingRealTransaction(pending: PendingTransactionRecord, records: List<TransactionRecord>): TransactionRecord? =
        records.firstOrNull { it !is PendingTransactionRecord && it.transactionHash == pending.transactionHash }

    internal suspend fun handleLastBlockUpdate(status: TransactionStatus?) = mutex.withLock {
        transactionInfoItem = transactionInfoItem.copy(externalStatus = status)
    }

    internal suspend fun handleNftMetadata(metadata: Map<NftUid, NftAssetBriefMetadata>) = mutex.withLock {
        transactionInfoItem = transactionInfoItem.copy(nftMetadata = metadata)
    }

    internal suspend fun handleAmlStatusUpdate(status: AmlStatus) = mutex.withLock {
        transactionInfoItem = transactionInfoItem.copy(amlStatus = status)
    }
}
