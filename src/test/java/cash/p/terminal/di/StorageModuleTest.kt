/*
 * Checks that Koin hands out one shared instance of each of the three databases, by comparing two
 * lookups by identity. It also checks that three managers resolve from the same container; a
 * failed resolution throws and fails the test.
 */
package cash.p.terminal.di

import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.core.managers.TokenAutoEnableManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.premium.data.database.PremiumDatabase
import cash.p.terminal.wallet.storage.MarketDatabase
import io.taldano.core.BackgroundManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageModuleTest {

    @Test
    fun appHoldsOneOfEachDatabaseAndItsManagers() {
        val koin = GlobalContext.get()
        assertSame(koin.get<AppDatabase>(), koin.get<AppDatabase>())
        assertSame(koin.get<MarketDatabase>(), koin.get<MarketDatabase>())
        assertSame(koin.get<PremiumDatabase>(), koin.get<PremiumDatabase>())
        // The results are unused: resolving them is the check.
        koin.get<LocalStorageManager>()
        koin.get<TokenAutoEnableManager>()
        koin.get<BackgroundManager>()
    }
}
