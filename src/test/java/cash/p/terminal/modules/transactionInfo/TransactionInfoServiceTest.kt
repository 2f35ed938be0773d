package cash.p.terminal.modules.transactionInfo

import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.entities.transactionrecords.PendingTransactionRecord
import cash.p.terminal.modules.transactions.AmlStatus
import cash.p.terminal.premium.seedAccount
import cash.p.terminal.stubs.ChainKitStandIn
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
    private suspend fun until(check: () -> Boolean) = withTimeout(5_000) { while (!check()) delay(20) }

    @Test
    fun pendingTurnsRealByHashAndUpdatesByUid() = runBlocking {
        val koin = GlobalContext.get()
        val account = seedAccount()
        val wallet = Wallet(Token(Coin("bitcoin", "Bitcoin", "BTC", 1, null, null, null), BlockchainType.Bitcoin, "native", "", 8), account)
        val kit = koin.get<ChainKitStandIn>().wallet(account.id, wallet.token.tokenQueryId)
        kit.records.value = listOf(ChainKitStandIn.Record("pending", "addr", BigDecimal("-2"), null, hash = "h1"))
        val pending = PendingTransactionRecord("pending", "h1", 0, BigDecimal("-2"), "addr", BlockchainType.Bitcoin)
        val service = koin.get<TransactionInfoService> { parametersOf(pending, wallet) }
        val scope = CoroutineScope(Dispatchers.Default)
        service.start(scope)

        kit.records.value = listOf(ChainKitStandIn.Record("real", "addr", BigDecimal("-2"), 7, hash = "h1"))
        until { service.transactionRecord.uid == "real" }
        kit.records.value = listOf(ChainKitStandIn.Record("other", "addr", BigDecimal.ONE, 8), ChainKitStandIn.Record("real", "addr", BigDecimal("-2"), 8, hash = "h1"))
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
        AmlStatusCollector(service).emit(AmlStatusManager.AmlStatusUpdate("theirs", AmlStatus.High))
        assertNull(service.transactionInfoItem.amlStatus)
        AmlStatusCollector(service).emit(AmlStatusManager.AmlStatusUpdate("mine", AmlStatus.Low))
        assertEquals(AmlStatus.Low, service.transactionInfoItem.amlStatus)
        koin.get<BalanceHiddenManager>().toggleBalanceHidden()
        until { service.transactionInfoItem.isBalanceHidden }
        scope.cancel()
    }
}
