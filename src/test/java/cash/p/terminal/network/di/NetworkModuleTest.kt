/*
 * Checks how the app's Koin graph builds the network layer. Each chain RPC API and BinanceApi is a
 * new instance on every lookup, yet all share the one HttpClient the graph provides. The client is
 * compared through private fields read by reflection, so renaming httpClient or ethereumRpcApi
 * breaks this test. The status repository is resolved per SwapProvider name, and the same name is
 * expected to return the same instance.
 */
package cash.p.terminal.network.di

import cash.p.terminal.network.binance.api.BinanceApi
import cash.p.terminal.network.binance.api.EthereumRpcApi
import cash.p.terminal.network.binance.api.SolanaRpcApi
import cash.p.terminal.network.binance.api.TonRpcApi
import cash.p.terminal.network.binance.api.TronRpcApi
import cash.p.terminal.network.changenow.data.repository.ChangeNowRepositoryImpl
import cash.p.terminal.network.quickex.data.repository.QuickexRepositoryImpl
import cash.p.terminal.network.swaprepository.SwapProvider
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository
import io.ktor.client.HttpClient
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    /**
     * getDeclaredField looks only at the receiver's own class, not its superclasses, so the field
     * must be declared there; it is made accessible before reading.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    @Test
    fun appGivesNewApisOnOneClientAndTwoStatusRepositories() {
        val koin = GlobalContext.get()
        val client = koin.get<HttpClient>()
        listOf(EthereumRpcApi::class, SolanaRpcApi::class, TronRpcApi::class, TonRpcApi::class).forEach {
            // Resolved by KClass; two lookups must give different objects that hold the same
            // client.
            val api = koin.get<Any>(it)
            assertNotSame(api, koin.get<Any>(it))
            assertSame(client, api.field("httpClient"))
        }
        val binance = koin.get<BinanceApi>()
        assertNotSame(binance, koin.get<BinanceApi>())
        // BinanceApi reaches the client only through its ethereumRpcApi field.
        assertSame(client, binance.field("ethereumRpcApi").field("httpClient"))

        val changeNow = koin.get<SwapProviderTransactionStatusRepository>(named(SwapProvider.CHANGENOW))
        val quickex = koin.get<SwapProviderTransactionStatusRepository>(named(SwapProvider.QUICKEX))
        assertTrue(changeNow is ChangeNowRepositoryImpl && quickex is QuickexRepositoryImpl)
        assertSame(changeNow, koin.get<SwapProviderTransactionStatusRepository>(named(SwapProvider.CHANGENOW)))
    }
}
