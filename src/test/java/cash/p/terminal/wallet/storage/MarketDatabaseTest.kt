/*
 * Tests the market database's DAOs and its migration from version 14 under Robolectric, using the
 * MarketDatabase from the Koin graph. Every DAO call goes through bg, which runs it on a
 * single-thread executor and blocks for the result. Raw SQL runs the same way on the writable
 * database. The migration test writes a version-14 file with plain SQLite before db is first used,
 * so opening it runs the migration.
 */
package cash.p.terminal.wallet.storage

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import cash.p.terminal.wallet.models.CoinHistoricalPrice
import cash.p.terminal.wallet.models.CoinPrice
import cash.p.terminal.wallet.models.GlobalMarketInfo
import cash.p.terminal.wallet.models.GlobalMarketPoint
import cash.p.terminal.wallet.models.SyncerState
import cash.p.terminal.wallet.models.TokenEntity
import io.taldano.core.models.HsTimePeriod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MarketDatabaseTest {
    /**
     * Used only to find the database file path in the migration test.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Lazy, so the migration test can write its old file before the database is taken from Koin.
     */
    private val db by lazy { GlobalContext.get().get<MarketDatabase>() }

    // Blocking DAO calls are refused on the main thread, which runs the test.
    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /**
     * args fill the statement's ? placeholders in order.
     */
    private fun exec(sql: String, vararg args: Any) = bg { db.openHelper.writableDatabase.execSQL(sql, args) }

    /**
     * diff1h is fixed at -1.5 and the other diffs are null, so only the value and timestamp vary
     * between prices.
     */
    private fun price(uid: String, cur: String, value: String, ts: Long) =
        CoinPrice(uid, cur, BigDecimal(value), BigDecimal("-1.5"), null, null, null, null, null, ts)

    /**
     * Closes the Koin-held database after each test.
     */
    @After
    fun close() = db.close()

    @Test
    fun coinPrices() {
        val dao = db.coinPriceDao()
        // Three rows across two currencies. btc in USD is inserted again just below.
        bg { dao.insert(listOf(price("btc", "USD", "100", 3), price("eth", "USD", "2", 1), price("btc", "EUR", "90", 2))) }
        // The same coin and currency replace the row, so getCoinPrice returns 101.25 at timestamp
        // 5 and not 100 at 3.
        bg { dao.insert(listOf(price("btc", "USD", "101.25", 5))) }
        assertEquals(price("btc", "USD", "101.25", 5), bg { dao.getCoinPrice("btc", "USD") })
        assertNull(bg { dao.getCoinPrice("btc", "GBP") })
        // xrp has no row and is left out of the result.
        assertEquals(setOf("btc", "eth"), bg { dao.getCoinPrices(listOf("btc", "eth", "xrp"), "USD") }.map { it.coinUid }.toSet())
        // USD rows in ascending timestamp order: eth at 1 comes before btc at 5.
        assertEquals(listOf("eth", "btc"), bg { dao.getCoinPricesSortedByTimestamp(listOf("btc", "eth"), "USD") }.map { it.coinUid })
        bg { dao.deleteAll() }
        // deleteAll clears every currency, so the EUR row is gone as well.
        assertEquals(emptyList<CoinPrice>(), bg { dao.getCoinPrices(listOf("btc", "eth"), "EUR") })
    }

    @Test
    fun historicalPrices() {
        val dao = db.coinHistoricalPriceDao()
        bg { dao.insert(CoinHistoricalPrice("btc", "USD", BigDecimal("1"), 10)) }
        // The same coin, currency and timestamp 10 replace the row, so 2.5 reads back.
        bg { dao.insert(CoinHistoricalPrice("btc", "USD", BigDecimal("2.5"), 10)) }
        assertEquals(BigDecimal("2.5"), bg { dao.getCoinHistoricalPrice("btc", "USD", 10) }!!.value)
        // The lookup needs the exact timestamp, so 11 finds nothing.
        assertNull(bg { dao.getCoinHistoricalPrice("btc", "USD", 11) })
    }

    @Test
    fun globalMarketInfo() {
        val dao = db.globalMarketInfoDao()
        // The points list has to come back in order, with its BigDecimal values intact, for the
        // equality check.
        val info = GlobalMarketInfo("USD", HsTimePeriod.Week1, listOf(GlobalMarketPoint(1, BigDecimal("1000.25")), GlobalMarketPoint(2, BigDecimal("0.5"))), 7)
        bg { dao.insert(info) }
        assertEquals(info, bg { dao.getGlobalMarketInfo("USD", HsTimePeriod.Week1) })
        // A different time period is a different row.
        assertNull(bg { dao.getGlobalMarketInfo("USD", HsTimePeriod.Day1) })
    }

    @Test
    fun syncerState() {
        val dao = db.syncerStateDao()
        bg { dao.insert(SyncerState("k", "1")) }
        // The second insert for key k replaces its value.
        bg { dao.insert(SyncerState("k", "2")) }
        assertEquals("2", bg { dao.get("k") })
        assertNull(bg { dao.get("other") })
    }

    @Test
    fun blockchainsAndTokensCascade() {
        // Inserted with raw SQL. The Coin and BlockchainEntity rows are the parents that the token
        // rows' foreign keys need.
        exec("INSERT INTO Coin (uid, name, code) VALUES (?, ?, ?)", "btc", "Bitcoin", "BTC")
        exec("INSERT INTO BlockchainEntity (uid, name) VALUES (?, ?)", "bitcoin", "Bitcoin")
        exec("INSERT INTO BlockchainEntity (uid, name, eip3091url) VALUES (?, ?, ?)", "eth", "Ethereum", "https://scan")
        // Fills all five columns in table order: coinUid, blockchainUid, type, decimals 8 and an
        // empty reference.
        exec("INSERT INTO TokenEntity VALUES (?, ?, ?, ?, ?)", "btc", "bitcoin", "native", 8, "")
        // decimals is left out, so it stays null, as the last assertion expects.
        exec("INSERT INTO TokenEntity (coinUid, blockchainUid, type, reference) VALUES (?, ?, ?, ?)", "btc", "eth", "eip20", "0xabc")
        // bitcoin was inserted without eip3091url, so it reads back as null.
        assertEquals(setOf("bitcoin" to null, "eth" to "https://scan"), bg { db.blockchainEntityDao().getAll() }.map { it.uid to it.eip3091url }.toSet())
        assertEquals(2, bg { db.tokenEntityDao().getAll() }.size)
        // Foreign keys are on: dropping a blockchain drops its tokens.
        exec("DELETE FROM BlockchainEntity WHERE uid = ?", "bitcoin")
        assertEquals(listOf(TokenEntity("btc", "eth", "eip20", null, "0xabc")), bg { db.tokenEntityDao().getAll() })
    }

    @Test
    fun migratesFrom14() {
        // Builds the version-14 schema and rows in a file at the database path, before the lazy db
        // is first used.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("market_database").apply { parentFile!!.mkdirs() }, null).use { old ->
            listOf(
                "CREATE TABLE `Coin` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `marketCapRank` INTEGER, `coinGeckoId` TEXT, `image` TEXT, `priority` INTEGER, PRIMARY KEY(`uid`))",
                "CREATE INDEX `index_Coin_uid` ON `Coin` (`uid`)",
                "CREATE TABLE `BlockchainEntity` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `eip3091url` TEXT, PRIMARY KEY(`uid`))",
                "CREATE INDEX `index_BlockchainEntity_uid` ON `BlockchainEntity` (`uid`)",
                "CREATE TABLE `TokenEntity` (`coinUid` TEXT NOT NULL, `blockchainUid` TEXT NOT NULL, `type` TEXT NOT NULL, `decimals` INTEGER, `reference` TEXT NOT NULL, PRIMARY KEY(`coinUid`, `blockchainUid`, `type`, `reference`), FOREIGN KEY(`coinUid`) REFERENCES `Coin`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`blockchainUid`) REFERENCES `BlockchainEntity`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_TokenEntity_coinUid` ON `TokenEntity` (`coinUid`)",
                "CREATE INDEX `index_TokenEntity_blockchainUid` ON `TokenEntity` (`blockchainUid`)",
                "CREATE TABLE `CoinPrice` (`coinUid` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `value` TEXT NOT NULL, `diff1h` TEXT, `diff24h` TEXT, `diff7d` TEXT, `diff30d` TEXT, `diff1y` TEXT, `diffAll` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`coinUid`, `currencyCode`))",
                "CREATE TABLE `CoinHistoricalPrice` (`coinUid` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`coinUid`, `currencyCode`, `timestamp`))",
                "CREATE TABLE `GlobalMarketInfo` (`currencyCode` TEXT NOT NULL, `timePeriod` TEXT NOT NULL, `points` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`currencyCode`, `timePeriod`))",
                "CREATE TABLE `SyncerState` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
                "INSERT INTO Coin (uid, name, code) VALUES ('btc', 'Bitcoin', 'BTC')",
                "INSERT INTO BlockchainEntity (uid, name) VALUES ('bitcoin', 'Bitcoin')",
                // Foreign keys are off here, as they were for rows left behind by version 14.
                "INSERT INTO TokenEntity VALUES ('btc', 'bitcoin', 'native', 8, '')",
                "INSERT INTO TokenEntity VALUES ('btc', 'gone', 'eip20', 18, '0x1')",
                "INSERT INTO SyncerState VALUES ('k', 'v')"
            ).forEach(old::execSQL)
            // Marking the file as version 14 makes the first open migrate it to the current
            // version.
            old.version = 14
        }
        // The token pointing at the missing blockchain gone is dropped by the migration. The valid
        // token stays.
        assertEquals(listOf(TokenEntity("btc", "bitcoin", "native", 8, "")), bg { db.tokenEntityDao().getAll() })
        // Tables the migration does not clean keep their rows.
        assertEquals("v", bg { db.syncerStateDao().get("k") })
        // The file ends at version 15 after the migration.
        assertEquals(15, bg { db.openHelper.readableDatabase.version })
    }
}
