/*
 * Serves one wallet's balance and history from its kit wallet. The balance is read from the kit's
 * current value on each access. The history maps every kit record to a pending or confirmed
 * record, then filters the list. Block updates come from changes of the kit's last block height.
 */
package cash.p.terminal.core.adapters

import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactions.FilterTransactionType
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.IBalanceAdapter
import cash.p.terminal.wallet.ITransactionsAdapter
import cash.p.terminal.wallet.Token
import io.taldano.core.entities.BlockchainType
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable
import java.math.BigDecimal

/**
 * A wallet's adapter over its chain kit wallet.
 */
class ChainKitAdapter(
    private val kitWallet: ChainKitStandIn.Wallet,
    private val blockchainType: BlockchainType
) : IBalanceAdapter, ITransactionsAdapter {
    override val balance: BigDecimal
        get() = kitWallet.balance.value

    override fun getTransactionRecordsFlow(token: Token?, transactionType: FilterTransactionType, address: String?): Flow<List<TransactionRecord>> =
        kitWallet.records.map { records ->
            records.map {
                // A record with no block height yet is pending; once the kit gives it a height,
                // the next list maps the same uid to a confirmed record.
                if (it.blockHeight == null) PendingTransactionRecord(it.uid, it.hash, it.timestamp, it.amount, it.address, blockchainType)
                else TransactionRecord(it.uid, it.hash, it.timestamp, it.blockHeight, it.amount, it.address, blockchainType)
            }.filter { transactionType.matches(it) && (address == null || it.address == address) }
        }

    /**
     * drop(1) skips the first height emitted, so subscribers hear only of blocks that come later.
     */
    override fun getLastBlockUpdatedFlowable(): Flowable<Unit> =
        kitWallet.lastBlockHeight.drop(1).filterNotNull().map { }.asFlowable()
}
