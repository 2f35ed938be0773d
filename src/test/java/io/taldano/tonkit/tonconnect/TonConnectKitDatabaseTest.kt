/*
 * Checks that the DApp store keeps one row per wallet and URL. Of the four saves, the repeated
 * pair keeps the later one's data, and deleting by that pair drops only its row.
 */
package io.taldano.tonkit.tonconnect

import androidx.test.core.app.ApplicationProvider
import com.tonapps.security.CryptoBox
import com.tonapps.wallet.data.tonconnect.entities.DAppEntity
import com.tonapps.wallet.data.tonconnect.entities.DAppManifestEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TonConnectKitDatabaseTest {

    @Test
    fun dAppsAreKeptPerWalletAndUrl() {
        val db = TonConnectKitDatabase.getInstance(ApplicationProvider.getApplicationContext(), "ton-connect")
        val dao = db.dAppDao()
        val worker = Executors.newSingleThreadExecutor()
        fun dApp(wallet: String, url: String, key: Byte, terms: String? = null) = DAppEntity(
            url, wallet, "0:$wallet", false, "client-$wallet", CryptoBox.KeyPair(byteArrayOf(key), byteArrayOf(key, key)),
            true, DAppManifestEntity(url, "App", "$url/icon.png", terms, null)
        )
        // Sorting on walletId + url fixes the order as w1 a, w1 b, w2 a, so the rows can be
        // checked by index.
        fun all() = runBlocking { dao.getAllFlow().first() }.sortedBy { it.walletId + it.url }
        // get() waits for the block to finish, so later reads see its writes and any exception it
        // throws reaches the test.
        fun io(block: () -> Unit) = worker.submit(block).get()

        io {
            dao.save(dApp("w1", "https://a", 1))
            dao.save(dApp("w2", "https://a", 2))
            dao.save(dApp("w1", "https://b", 3))
            dao.save(dApp("w1", "https://a", 4, terms = "https://a/terms"))
        }
        val saved = all()
        assertEquals(listOf("w1 https://a", "w1 https://b", "w2 https://a"), saved.map { "${it.walletId} ${it.url}" })
        // Only the fourth save carried key 4.
        assertArrayEquals(byteArrayOf(4, 4), saved[0].keyPair.privateKey)
        assertEquals(DAppManifestEntity("https://a", "App", "https://a/icon.png", "https://a/terms", null), saved[0].manifest)
        assertEquals(listOf(false, true, "client-w2"), listOf(saved[2].testnet, saved[2].enablePush, saved[2].clientId))

        // This entity's key (9) and terms differ from the stored row's, so its removal shows that
        // delete matches by wallet and URL.
        io { dao.delete(dApp("w1", "https://a", 9)) }
        assertEquals(listOf("w1 https://b", "w2 https://a"), all().map { "${it.walletId} ${it.url}" })
        db.close()
        worker.shutdown()
    }
}
