/*
 * Runs TransactionInfoService from Koin, built with parametersOf(record, wallet), on a
 * Default-dispatcher scope. It drives the service by changing the ChainKitStandIn wallet's records
 * and lastBlockHeight, AML updates and balance hiding, then polls transactionInfoItem and
 * transactionRecord. The tests cover three cases: a pending record replaced by a real one with the
 * same hash and then refreshed by uid, AML updates filtered by uid, and swap status asked again on
 * new blocks until Completed. Each test calls start before changing anything and cancels its scope
 * at the end, so the service's collectors stop.
 */
package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.entities.SwapProviderTransaction
import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.modules.transactions.AmlStatus
import cash.p.terminal.modules.transactions.TransactionStatus
import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.quickex.data.entity.request.InstrumentRequest
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.stubs.SwapProviderStandIn
import cash.p.terminal.wallet.Token
import cash.p.terminal.wallet.Wallet
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class TransactionInfoServiceTest {
    /**
     * Polls every 20 ms; after 5 seconds withTimeout throws and fails the test.
     */
    private suspend fun until(check: () -> Boolean) = withTimeout(5_000) { while (!check()) delay(20) }

    @Test
    fun pendingTurnsRealByHashAndUpdatesByUid() = runBlocking {
        val koin = GlobalContext.get()
        val account = seedAccount()
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), account)
        val kitWallet = koin.get<ChainKitStandIn>().wallet(account.id, wallet.token.tokenQueryId)
        // The kit starts with a record whose hash h1 matches the pending record's.
        kitWallet.records.value = listOf(ChainKitStandIn.Record("pending", "addr", BigDecimal("-2"), null, hash = "h1"))
        val pending = PendingTransactionRecord("pending", "h1", 0, BigDecimal("-2"), "addr", BlockchainType.Bitcoin)
        val service = koin.get<TransactionInfoService> { parametersOf(pending, wallet) }
        val scope = CoroutineScope(Dispatchers.Default)
        service.start(scope)

        // A record with a new uid but the same hash h1 and block height 7 must replace the pending
        // one.
        kitWallet.records.value = listOf(ChainKitStandIn.Record("real", "addr", BigDecimal("-2"), 7, hash = "h1"))
        until { service.transactionRecord.uid == "real" }
        // An unrelated record comes first in the list; blockHeight reaching 8 shows the service
        // follows its own record by uid, not by list position.
        kitWallet.records.value = listOf(ChainKitStandIn.Record("other", "addr", BigDecimal.ONE, 8), ChainKitStandIn.Record("real", "addr", BigDecimal("-2"), 8, hash = "h1"))
        until { service.transactionInfoItem.record.blockHeight == 8 }

        scope.cancel()
    }

    @Test
    fun amlUpdatesOfOtherRecordsAreIgnoredAndTheHiddenFlagFollowsTheBalances() = runBlocking {
        val koin = GlobalContext.get()
        val account = seedAccount()
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), account)
        val record = PendingTransactionRecord("mine", "h", 0, BigDecimal.ONE, "addr", BlockchainType.Bitcoin)
        val service = koin.get<TransactionInfoService> { parametersOf(record, wallet) }
        val scope = CoroutineScope(Dispatchers.Default)
        service.start(scope)
        // The assertions right after emit rely on the update being applied before emit returns.
        // Uid theirs leaves amlStatus null, and uid mine sets Low.
        AmlStatusCollector(service).emit(AmlStatusManager.AmlStatusUpdate("theirs", AmlStatus.High))
        assertNull(service.transactionInfoItem.amlStatus)
        AmlStatusCollector(service).emit(AmlStatusManager.AmlStatusUpdate("mine", AmlStatus.Low))
        assertEquals(AmlStatus.Low, service.transactionInfoItem.amlStatus)
        // The hidden flag changes on the service's scope, so it is polled.
        koin.get<BalanceHiddenManager>().toggleBalanceHidden()
        until { service.transactionInfoItem.isBalanceHidden }
        scope.cancel()
    }

    @Test
    fun swapStatusIsAskedAgainOnEachBlockUntilCompletedThenKept() = runBlocking {
        val koin = GlobalContext.get()
        SwapProviderStandIn.install()
        SwapProviderStandIn.pairs["BTC:bitcoin/ETH:ethereum"] = SwapProviderStandIn.Pair(BigDecimal(7), BigDecimal.ONE, BigDecimal("0.1"), BigDecimal(5))
        // The stored swap uses the record's uid out and the deposit address from createOrder, and
        // the pending record sends -1 to that same address.
        val deposit = koin.get<QuickexApi>().createOrder(InstrumentRequest("BTC", "bitcoin"), InstrumentRequest("ETH", "ethereum"), "1", "0xme").depositAddress
        val database = koin.get<AppDatabase>()
        database.swapProviderTransactionsDao().insert(
            SwapProviderTransaction(1, "out", deposit, "waiting", "QUICKEX", "bitcoin", "bitcoin", "1", deposit, "ethereum", "ethereum", "6", "0xme", null, null, null)
        )
        val account = seedAccount()
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), account)
        val kitWallet = koin.get<ChainKitStandIn>().wallet(account.id, wallet.token.tokenQueryId)
        val record = PendingTransactionRecord("out", "h", 0, BigDecimal.ONE.negate(), deposit, BlockchainType.Bitcoin)
        val service = koin.get<TransactionInfoService> { parametersOf(record, wallet) }
        val scope = CoroutineScope(Dispatchers.Default)
        service.start(scope)
        // blocksUntil raises lastBlockHeight by one every 50 ms while polling, giving the service
        // a new block each time.
        var height = 1
        suspend fun blocksUntil(check: () -> Boolean) =
            withTimeout(5_000) { while (!check()) { kitWallet.lastBlockHeight.value = height++; delay(50) } }

        // The status starts as Processing; after reportDeposit, a later block must bring
        // Completed.
        blocksUntil { service.transactionInfoItem.externalStatus == TransactionStatus.Processing }
        SwapProviderStandIn.reportDeposit(deposit)
        blocksUntil { service.transactionInfoItem.externalStatus == TransactionStatus.Completed }
        // With the row deleted, more blocks must still produce a new item, and its status must
        // stay Completed. !== waits for a fresh object, not merely an equal one.
        database.openHelper.writableDatabase.execSQL("DELETE FROM SwapProviderTransaction")
        val completed = service.transactionInfoItem
        blocksUntil { service.transactionInfoItem !== completed }
        assertEquals(TransactionStatus.Completed, service.transactionInfoItem.externalStatus)
        scope.cancel()
    }
}
