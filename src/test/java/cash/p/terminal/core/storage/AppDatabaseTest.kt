/*
 * Exercises the app's Room database as Koin provides it, mostly one test per DAO group, each on a
 * fresh Robolectric application. AndroidKeyStoreStandIn is installed before the database is
 * fetched, and every test closes the current instance afterwards. Most tests write through a DAO
 * and read back through other queries of the same DAO. They trace replace-on-conflict, soft
 * delete, level filters and cut-off boundaries. Raw SQL is used only to see the stored form of
 * secret columns.
 */
package cash.p.terminal.core.storage

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import cash.p.terminal.entities.*
import cash.p.terminal.modules.chart.ChartIndicatorSetting
import cash.p.terminal.modules.chart.ChartIndicatorSetting.IndicatorType
import cash.p.terminal.modules.pin.core.Pin
import cash.p.terminal.modules.pin.core.PinLevels
import cash.p.terminal.stubs.AndroidKeyStoreStandIn
import cash.p.terminal.wallet.entities.AccountRecord
import cash.p.terminal.wallet.entities.SecretList
import cash.p.terminal.wallet.entities.SecretString
import io.taldano.core.entities.BlockchainType
import io.taldano.core.storage.LogEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Starts as the Koin instance; schemaCreatedFreshPassesValidation swaps in its own Room build,
     * and close shuts whichever one is current.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        AndroidKeyStoreStandIn.install()
        db = GlobalContext.get().get()
    }

    @After
    fun close() = db.close()

    /**
     * An account record with two mnemonic words, passphrase pass and no key; only the id, the
     * level and the backed-up flag vary.
     */
    private fun account(id: String, level: Int = 0, backedUp: Boolean = false) = AccountRecord(
        id, "name $id", "mnemonic", "created", backedUp, false,
        SecretList(listOf("abandon", "ability")), SecretString("pass"), null, level
    )

    /**
     * Returns column 0 of the first row as text straight from SQL, so the test sees what is stored
     * rather than what the DAO returns.
     */
    private fun raw(sql: String): String? = db.query(sql, null).use { it.moveToFirst(); it.getString(0) }

    /**
     * After closing, the file's version is set back to 90 with plain SQLite, and Room reopens it
     * with a do-nothing migration from 90 to 91. Room then checks the tables the fresh build
     * created after migrating. The row written before the reopen must still be there, so no
     * rebuild dropped it.
     */
    @Test
    fun schemaCreatedFreshPassesValidation() {
        db.syncerStateDao().insert(SyncerState("k", "v"))
        db.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.DATABASE_NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.version = 90 }
        db = Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .addMigrations(object : Migration(90, 91) { override fun migrate(db: SupportSQLiteDatabase) {} })
            .allowMainThreadQueries().build()
        assertEquals("v", db.syncerStateDao().get("k")?.value)
    }

    @Test
    fun accounts() {
        val dao = db.accountsDao()
        dao.insert(account("a", 0))
        dao.insert(account("b", 1, backedUp = true))
        dao.insert(account("c", 2))
        // a (level 0) and c (level 2) are not backed up but b is, so the count is 2; it spans all
        // levels.
        assertEquals(2, dao.getNonBackedUpCount().blockingFirst())
        dao.update(account("a", 0).copy(key = SecretString("k")))
        dao.updateName("a", "main")
        dao.updateBackupFlags("a", true, true)
        val a = dao.loadAccount("a")!!
        assertEquals(listOf("main", "true", "true", "k"), listOf(a.name, "${a.isBackedUp}", "${a.isFileBackedUp}", a.key?.value))
        // getAll(1) keeps b (level 1) and c (level 2) but not a (level 0), while
        // getAccountForLevel(1) matches level 1 only.
        assertEquals(setOf("b", "c"), dao.getAll(1).map { it.id }.toSet())
        assertEquals(listOf("b"), dao.getAccountForLevel(1).map { it.id })
        // Now a and b are at level 3 and c is at 2; after updateMaxLevel(2), the count for level 2
        // is expected to be all three.
        dao.updateLevels(listOf("a", "b"), 3)
        dao.updateMaxLevel(2)
        assertEquals(3, dao.getCountByLevel(2))
        dao.insertActiveAccount(ActiveAccount(0, "a"))
        dao.insertActiveAccount(ActiveAccount(0, "b"))
        assertEquals("b", dao.getActiveAccount(0)?.accountId)
        dao.deleteActiveAccount(0)
        assertNull(dao.getActiveAccount(0))
        // a was flagged backed up above, so only c remains unbacked: 1.
        assertEquals(1, dao.getNonBackedUpCount().blockingFirst())
    }

    @Test
    fun accountSoftDeleteThenPurge() {
        val dao = db.accountsDao()
        dao.insert(account("a"))
        dao.insert(account("b"))
        // delete only marks a. It still loads with deleted set, but getAll and getTotalCount skip
        // it, and getDeletedIds lists it until clearDeleted removes the row.
        dao.delete("a")
        assertTrue(dao.loadAccount("a")!!.deleted)
        assertEquals(listOf("b"), dao.getAll(0).map { it.id })
        assertEquals(listOf("a"), dao.getDeletedIds())
        assertEquals(1, dao.getTotalCount())
        dao.clearDeleted()
        assertNull(dao.loadAccount("a"))
        assertNotNull(dao.loadAccount("b"))
        // deleteAll followed by clearDeleted leaves no row, whether counted or marked.
        dao.deleteAll()
        dao.clearDeleted()
        assertEquals(0, dao.getTotalCount())
        assertTrue(dao.getDeletedIds().isEmpty())
    }

    @Test
    fun secretsAreStoredEncryptedAndReadBack() {
        db.accountsDao().insert(account("a"))
        db.pinDao().insert(Pin(0, SecretString("1234")))
        val words = raw("SELECT words FROM AccountRecord")!!
        val passcode = raw("SELECT passcode FROM Pin")!!
        assertFalse(words.contains("abandon") || passcode.contains("1234"))
        // After close, the DAO reads are still expected to work and return the plain values: both
        // words, the passphrase, a key that stays null and the PIN.
        db.close()
        val a = db.accountsDao().loadAccount("a")!!
        assertEquals(listOf("abandon", "ability"), a.words?.list)
        assertEquals("pass", a.passphrase?.value)
        assertNull(a.key)
        assertEquals("1234", db.pinDao().get(0)?.passcode?.value)
    }

    @Test
    fun pins() {
        val dao = db.pinDao()
        // User levels -1 to 2 plus SECURE_RESET and two log-logging levels; the sorted lists below
        // show those three special levels at 10000, 10001 and 10003, above every user level.
        val levels = listOf(-1, 0, 1, 2, PinLevels.SECURE_RESET, PinLevels.logLoggingLevelFor(0), PinLevels.logLoggingLevelFor(2))
        levels.forEach { dao.insert(Pin(it, SecretString("p$it"))) }
        // Inserting level 1 again replaces its row, here with a null passcode.
        dao.insert(Pin(1, null))
        assertNull(dao.get(1)?.passcode)
        assertEquals(levels, dao.getAll().map { it.level }.sorted())
        // The last level pin is the highest user level, 2, not one of the special levels.
        assertEquals(2, dao.getLastLevelPin()?.level)
        assertEquals(-1, dao.getMinLevel())
        // Removes user levels 1 and 2 only; -1, 0 and the special levels stay.
        dao.deleteUserLevelsFromLevel(1)
        assertEquals(listOf(-1, 0, 10000, 10001, 10003), dao.getAll().map { it.level }.sorted())
        // From logLoggingLevelFor(2) only 10003 goes; from LOG_LOGGING_BASE, 10001 goes as well
        // while 10000 stays.
        dao.deleteLogLoggingPinsFromLevel(PinLevels.logLoggingLevelFor(2))
        assertEquals(listOf(-1, 0, 10000, 10001), dao.getAll().map { it.level }.sorted())
        dao.deleteLogLoggingPinsFromLevel(PinLevels.LOG_LOGGING_BASE)
        dao.deleteForLevel(-1)
        assertEquals(listOf(0, 10000), dao.getAll().map { it.level }.sorted())
        assertEquals(0, dao.getLastLevelPin()?.level)
        // deleteAllFromLevel(0) also takes the special levels, and on the empty table getMinLevel
        // gives null.
        dao.deleteAllFromLevel(0)
        assertTrue(dao.getAll().isEmpty())
        assertNull(dao.getMinLevel())
    }

    @Test
    fun logs() = runBlocking<Unit> {
        val dao = db.logsDao()
        // Inserted in date order; the ids come out as 1, 2, 3.
        listOf("send:btc" to 10L, "swap" to 20L, "send:eth" to 30L).forEach { (tag, date) -> dao.insert(LogEntry(date, 1, tag, "m$date")) }
        assertEquals(listOf(1, 2, 3), dao.getAll().map { it.id })
        // getRecent orders newest first by date; getByTag matches both send:… tags but not swap,
        // oldest first; getRecentByTag keeps the newest of them.
        assertEquals(listOf("m30", "m20"), dao.getRecent(2).map { it.message })
        assertEquals(listOf("m10", "m30"), dao.getByTag("send").map { it.message })
        assertEquals(listOf("m30"), dao.getRecentByTag("send", 1).map { it.message })
        // The cut-off is strict: the entry dated exactly 20 stays.
        dao.deleteOlderThan(20)
        assertEquals(listOf(20L, 30L), dao.getAll().map { it.date })
    }

    @Test
    fun chartIndicatorSettings() = runBlocking<Unit> {
        val dao = db.chartIndicatorSettingsDao()
        val ma = ChartIndicatorSetting("ma", IndicatorType.MA, 0, mapOf("period" to "20"), mapOf("period" to "9"), true)
        dao.insertAll(listOf(ma, ChartIndicatorSetting("rsi", IndicatorType.RSI, 1, emptyMap(), emptyMap(), false)))
        assertEquals(2, dao.getCount())
        // The update replaces the whole extraData map, adding a key, and the map comes back as
        // written.
        dao.update(ma.copy(extraData = mapOf("period" to "50", "color" to "red")))
        assertEquals(mapOf("period" to "50", "color" to "red"), dao.get("ma")?.extraData)
        dao.enableIndicator("rsi")
        dao.disableIndicator("ma")
        assertEquals(listOf("rsi"), dao.getEnabled().map { it.id })
        assertEquals(IndicatorType.RSI, dao.getAll().first().single { it.enabled }.type)
        assertEquals(2, dao.getAllBlocking().size)
    }

    @Test
    fun settingsFavouritesAndMarkers() {
        db.marketFavoritesDao().run {
            insert(FavoriteCoin("btc"))
            // Re-inserting btc does not add a row, so its count stays 1.
            insertAll(listOf(FavoriteCoin("eth"), FavoriteCoin("btc")))
            assertEquals(1, getCount("btc"))
            delete("btc")
            assertEquals(listOf("eth"), getAll().map { it.coinUid })
        }
        db.blockchainSettingDao().run {
            insert(BlockchainSettingRecord("ethereum", "rpc", "a"))
            // The same blockchain and key replace the value, so ethereum/rpc reads b and two rows
            // remain.
            insert(BlockchainSettingRecord("ethereum", "rpc", "b"))
            insert(BlockchainSettingRecord("tron", "rpc", "c"))
            assertEquals("b", getBlockchainSetting("ethereum", "rpc")?.value)
            assertEquals(2, getAll().size)
        }
        db.syncerStateDao().run {
            insert(SyncerState("last", "1"))
            insert(SyncerState("last", "2"))
            assertEquals("2", get("last")?.value)
            assertNull(get("other"))
        }
        db.tokenAutoEnabledBlockchainDao().run {
            insert(TokenAutoEnabledBlockchain("a", BlockchainType.Ethereum))
            assertEquals(BlockchainType.Ethereum, get("a", BlockchainType.Ethereum)?.blockchainType)
            assertNull(get("a", BlockchainType.fromUid("tron")))
        }
    }

    @Test
    fun spamAddresses() {
        val dao = db.spamAddressDao()
        val tron = BlockchainType.fromUid("tron")
        dao.insert(SpamAddress(byteArrayOf(1), "x", "d", tron))
        dao.insertAll(listOf(SpamAddress(byteArrayOf(2), "y", null, null)))
        assertEquals(tron, dao.getByAddress("x")?.blockchainType)
        assertEquals("y", dao.getByTransaction(byteArrayOf(2))?.address)
        // The text 02 as bytes is the characters 0 and 2, not the single byte 2, so the
        // transaction lookup finds nothing.
        assertNull(dao.getByTransaction("02".toByteArray()))
        assertEquals(2, dao.getAll().size)
        dao.insert(SpamScanState(tron, "a", "t1"))
        dao.insert(SpamScanState(tron, "a", "t2"))
        assertEquals("t2", dao.getSpamScanState(tron, "a")?.lastSyncedTransactionId)
        assertNull(dao.getSpamScanState(BlockchainType.Ethereum, "a"))
    }

    /**
     * A pending ETH transaction in which only the id, the wallet and expiresAt vary.
     */
    private fun pending(id: String, wallet: String, expiresAt: Long) = PendingTransactionEntity(
        id, wallet, "eth", "ethereum", "native", null, "1", null, "5", "from", "to", null, 1, null, 0, expiresAt
    )

    @Test
    fun pendingTransactionsExpireStrictly() = runBlocking<Unit> {
        val dao = db.pendingTransactionDao()
        listOf(pending("old", "w", 99), pending("edge", "w", 100), pending("live", "w", 101), pending("other", "v", 200))
            .forEach { dao.insert(it) }
        // With now at 100, active means expiring after now: live (101) counts, edge (100) does
        // not, and other belongs to wallet v.
        assertEquals(listOf("live"), dao.getPendingForWallet("w", 100).map { it.id })
        assertEquals(listOf("live"), dao.getActivePendingFlow(100, "w").first().map { it.id })
        // Expired means before now, so only old (99) is listed; the edge row at exactly 100 is in
        // neither list.
        assertEquals(listOf("old"), dao.getExpired(100).map { it.id })
        dao.updateTxId("live", "0xabc")
        // A now of 0 lists every w row, so the updated hash is read whatever its expiry.
        assertEquals("0xabc", dao.getPendingForWallet("w", 0).single { it.id == "live" }.txHash)
        dao.deleteById("old")
        dao.deleteByIds(listOf("edge", "other"))
        assertEquals(listOf("live"), dao.getAllPending().map { it.id })
    }

    @Test
    fun moneroFilesAndDeletedWalletsFollowTheirAccount() = runBlocking<Unit> {
        db.accountsDao().insert(account("a"))
        db.moneroFileDao().run {
            insert(MoneroFileRecord("a", "f1", "pw"))
            insert(MoneroFileRecord("a", "f2", "pw"))
            // After a second file for the same account, f2 is the one returned.
            assertEquals("f2", getAssociatedRecord("a")?.fileName)
        }
        db.userDeletedWalletDao().run {
            insert(UserDeletedWallet("a", "t1"))
            insert(UserDeletedWallet("a", "t2"))
            delete("a", "t2")
            assertTrue(exists("a", "t1"))
            assertFalse(exists("a", "t2"))
            assertEquals(listOf("t1"), getDeletedTokenQueryIds("a"))
        }
        db.accountsDao().delete("a")
        db.accountsDao().clearDeleted()
        // Purging the account also removed its file record and its deleted-wallet entries, and a
        // file for a missing account breaks a constraint.
        assertNull(db.moneroFileDao().getAssociatedRecord("a"))
        assertTrue(db.userDeletedWalletDao().getDeletedTokenQueryIds("a").isEmpty())
        db.moneroFileDao().run {
            assertThrows(SQLiteConstraintException::class.java) { runBlocking { insert(MoneroFileRecord("none", "f", "pw")) } }
        }
    }

    @Test
    fun swapTransactionsIndexedByBothRecordUids() {
        fun swap(date: Long, out: String?, inc: String?) =
            SwapProviderTransaction(date, out, "t", "done", "p", "a", "b", "1", "x", "c", "d", "2", "y", null, null, inc)
        val first = swap(1, "o1", null)
        val second = swap(2, "o2", "i2")
        // Each transaction is keyed by its outgoing record uid and, when present, its incoming
        // one; second appears twice, and first's null incoming uid adds no key.
        assertEquals(mapOf("o1" to first, "o2" to second, "i2" to second), listOf(first, second).toRecordUidMap())
    }
}
