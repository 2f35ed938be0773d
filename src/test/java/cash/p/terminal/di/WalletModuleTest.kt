/*
 * Tests the account and wallet wiring as Koin assembles it over the app database. UserManager's
 * level decides which stored accounts IAccountManager exposes, and saves and deletes move the
 * active account. accountsFlow emits on each change, and IWalletManager joins EnabledWallet rows
 * with the market database's tokens. Setup installs AndroidKeyStoreStandIn before fetching
 * anything, and every test closes the database afterwards.
 */
package cash.p.terminal.di

import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.createaccount.CreateAccountFragment
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.*
import cash.p.terminal.wallet.entities.AccountRecord
import cash.p.terminal.wallet.entities.SecretList
import cash.p.terminal.wallet.entities.SecretString
import cash.p.terminal.wallet.managers.UserManager
import cash.p.terminal.wallet.storage.MarketDatabase
import io.taldano.core.entities.BlockchainType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletModuleTest {
    private val koin get() = GlobalContext.get()
    private lateinit var db: AppDatabase
    private lateinit var userManager: UserManager
    private lateinit var accountManager: IAccountManager

    @Before
    fun open() {
        AndroidKeyStoreStandIn.install()
        db = koin.get()
        userManager = koin.get()
        accountManager = koin.get()
    }

    @After
    fun close() = db.close()

    /**
     * A record with fixed words and passphrase; type is the stored account type text, varied to
     * test an unknown one.
     */
    private fun record(id: String, level: Int, type: String = "mnemonic") = AccountRecord(
        id, "name $id", type, "created", false, false, SecretList(listOf("abandon", "ability")), SecretString("pass"), null, level
    )

    @Test
    fun accountsFollowTheUserLevel() {
        val dao = db.accountsDao()
        // x has an unrecognised type text and c is soft-deleted, so neither appears.
        listOf(record("a", 0), record("b", 1), record("c", 1), record("x", 1, type = "unknown")).forEach(dao::insert)
        dao.delete("c")
        // At user level 0, a (level 0) and b (level 1) show; at level 1 only b remains, the same
        // at-or-above pattern that the DAO's getAll shows.
        assertEquals(setOf("a", "b"), accountManager.accounts.map { it.id }.toSet())
        userManager.setUserLevel(1)
        val b = accountManager.accounts.single()
        assertEquals("b", b.id)
        assertEquals(AccountType.Mnemonic(listOf("abandon", "ability"), "pass"), b.type)
        assertNull(accountManager.account("c"))
    }

    @Test
    fun aNewAccountBecomesActiveSavingAgainKeepsItDeletingItHandsOnAndARestoredOneIsBackedUp() {
        val first = Account("a", "A", AccountType.Mnemonic(listOf("word"), ""), AccountOrigin.Created, 0)
        // Saving a new account makes it active: first a, then b.
        accountManager.save(first)
        accountManager.save(first.copy(id = "b"))
        assertEquals("b", accountManager.activeAccount?.id)
        // Saving a again, renamed but with the same id, is an update and leaves b active.
        accountManager.save(first.copy(name = "Renamed"))
        assertEquals("b", accountManager.activeAccount?.id)
        // Deleting the active account passes activity to the remaining one, a.
        accountManager.delete("b")
        assertEquals("a", accountManager.activeAccount?.id)

        // A restored account is saved under a new id, becomes active and is already flagged backed
        // up.
        CreateAccountFragment.save(accountManager, userManager, AccountType.Mnemonic(listOf("word"), ""), AccountOrigin.Restored)
        assertTrue(accountManager.activeAccount!!.run { id != "a" && isBackedUp })
    }

    @Test
    fun accountsFlowEmitsAfterSaveAndLevelChange() = runBlocking {
        // Unbounded, so the collector never suspends on send and no emission is lost between next
        // calls.
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val job = launch { accountManager.accountsFlow.collect { seen.send(it.map(Account::id)) } }
        suspend fun next() = withTimeout(5_000) { seen.receive() }
        assertEquals(emptyList<String>(), next())
        // The card account is level 1, yet it is listed while the user level is 0; raising the
        // user level to 2 hides it.
        val card = Account("k", "Card", AccountType.HardwareCard("card-1"), AccountOrigin.Restored, 1)
        accountManager.save(card)
        assertEquals(listOf("k"), next())
        assertEquals(card, accountManager.account("k"))
        userManager.setUserLevel(2)
        assertEquals(emptyList<String>(), next())
        // collect never ends by itself, and runBlocking waits for its children, so the job must be
        // cancelled.
        job.cancel()
    }

    @Test
    fun enabledWalletOfAMarketTokenGivesTheAccountsWallet() = runBlocking {
        // Seeds the market database with the coin, its chain and its native token; the enabled
        // wallet below is resolved from these rows.
        withContext(Dispatchers.IO) {
            koin.get<MarketDatabase>().openHelper.writableDatabase.run {
                execSQL("INSERT INTO Coin (uid, name, code) VALUES (?, ?, ?)", arrayOf("bnb", "BNB", "BNB"))
                execSQL("INSERT INTO BlockchainEntity (uid, name) VALUES (?, ?)", arrayOf("binance-smart-chain", "BSC"))
                execSQL(
                    "INSERT INTO TokenEntity (coinUid, blockchainUid, type, decimals, reference) VALUES (?, ?, ?, ?, ?)",
                    arrayOf("bnb", "binance-smart-chain", "native", 18, "")
                )
            }
        }
        val account = Account("a", "Main", AccountType.Mnemonic(listOf("word"), ""), AccountOrigin.Created, 0)
        accountManager.save(account)
        // Two enabled wallets for a, written raw with tokenQueryIds made of the blockchain uid and
        // token type joined by a bar; only the BSC one has a market token.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO EnabledWallet (tokenQueryId, accountId) VALUES (?, ?), (?, ?)",
            arrayOf("binance-smart-chain|native", "a", "ethereum|native", "a")
        )
        val walletManager = koin.get<IWalletManager>()
        // single: the ethereum row has no market token, so only one wallet is built.
        val wallet = walletManager.getWallets(account).single()
        assertEquals(account, wallet.account)
        assertEquals(BlockchainType.BinanceSmartChain, wallet.token.blockchainType)
        assertEquals(listOf("bnb", 18, "binance-smart-chain|native"), listOf(wallet.token.coin.uid, wallet.token.decimals, wallet.token.tokenQueryId))
        assertTrue(walletManager.getWallets(account.copy(id = "b")).isEmpty())

        // The balance set on ChainKitStandIn's wallet for this account and token is what the
        // adapter reports.
        koin.get<ChainKitStandIn>().wallet("a", wallet.token.tokenQueryId).balance.value = BigDecimal("1.5")
        assertEquals(BigDecimal("1.5"), koin.get<IAdapterManager>().getBalanceAdapterForWallet(wallet).balance)
    }
}
