/*
 * Checks the Solana, TON and Tron lookup APIs from Koin against ChainNodeStandIn. Before each
 * test, fillNode loads it with one program, one contract and one wallet account. Unknown addresses
 * are expected to give null or an empty result, and every lookup is expected to throw once the
 * node is set to fail.
 */
package cash.p.terminal.network.binance.api

import cash.p.terminal.stubs.ChainNodeStandIn
import cash.p.terminal.stubs.ChainNodeStandIn.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChainLookupsTest {
    private val koin get() = GlobalContext.get()

    @Before
    fun fillNode() {
        // install comes first, so the three accounts are put into a fresh node for each test.
        ChainNodeStandIn.install()
        ChainNodeStandIn.put("program", Account.PROGRAM)
        ChainNodeStandIn.put("contract", Account.CONTRACT)
        ChainNodeStandIn.put("wallet", Account.WALLET)
    }

    @Test
    fun solanaTellsProgramsFromWalletsAndUnknownAccounts() = runBlocking {
        val api = koin.get<SolanaRpcApi>()
        // executable tells a program from a wallet; an unknown address gives null rather than an
        // account with false.
        assertEquals(true, api.getAccountInfo("program")?.executable)
        assertEquals(false, api.getAccountInfo("wallet")?.executable)
        assertNull(api.getAccountInfo("unknown"))
    }

    @Test
    fun tonGivesCodeOfAContractAndNullForAnUnknownAddress() = runBlocking {
        val api = koin.get<TonRpcApi>()
        assertTrue(api.getAddressState("contract")!!.code.isNotEmpty())
        assertNull(api.getAddressState("unknown"))
    }

    @Test
    fun tronGivesAContractMapOfAContractOnly() = runBlocking {
        val api = koin.get<TronRpcApi>()
        assertTrue(api.getContractInfo("contract")!!.contractMap!!.isNotEmpty())
        // For a wallet, isNullOrEmpty accepts either a null info or an info with no map entries.
        assertTrue(api.getContractInfo("wallet")?.contractMap.isNullOrEmpty())
    }

    @Test
    fun aFailingNodeMakesEachLookUpThrow() = runBlocking {
        // failing is shared state on ChainNodeStandIn, so the finally block resets it even when an
        // assertion fails; otherwise later tests would see a failing node.
        ChainNodeStandIn.failing = true
        try {
            // The three lookups are wrapped as suspend lambdas so one loop can call them all. fail
            // throws AssertionError, which is an Error and not an Exception, so the empty catch
            // does not swallow it. A lookup that returns normally therefore fails the test.
            listOf<suspend () -> Any?>(
                { koin.get<SolanaRpcApi>().getAccountInfo("program") },
                { koin.get<TonRpcApi>().getAddressState("contract") },
                { koin.get<TronRpcApi>().getContractInfo("contract") },
            ).forEach { call ->
                try {
                    call()
                    fail("no throw")
                } catch (expected: Exception) {
                }
            }
        } finally {
            ChainNodeStandIn.failing = false
        }
    }
}
