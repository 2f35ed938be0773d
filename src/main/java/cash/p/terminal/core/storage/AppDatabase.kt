package cash.p.terminal.core.storage

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cash.p.terminal.core.storage.typeconverter.DatabaseConverters
import cash.p.terminal.modules.chart.ChartIndicatorSettingsDao
import cash.p.terminal.modules.pin.core.PinDao
import cash.p.terminal.modules.walletconnect.storage.WCSessionDao
import io.taldano.core.storage.LogsDao

/**
 * The app's main database (schema version 91, built by AppDatabase_Impl): accounts, PINs, wallets
 * and the app's settings and caches.
 */
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chartIndicatorSettingsDao(): ChartIndicatorSettingsDao
    abstract fun walletsDao(): EnabledWalletsDao
    abstract fun enabledWalletsCacheDao(): EnabledWalletsCacheDao
    abstract fun accountsDao(): AccountsDao
    abstract fun blockchainSettingDao(): BlockchainSettingDao
    abstract fun evmSyncSourceDao(): EvmSyncSourceDao
    abstract fun restoreSettingDao(): RestoreSettingDao
    abstract fun logsDao(): LogsDao
    abstract fun marketFavoritesDao(): MarketFavoritesDao
    abstract fun wcSessionDao(): WCSessionDao
    abstract fun nftDao(): NftDao
    abstract fun evmAddressLabelDao(): EvmAddressLabelDao
    abstract fun evmMethodLabelDao(): EvmMethodLabelDao
    abstract fun syncerStateDao(): SyncerStateDao
    abstract fun tokenAutoEnabledBlockchainDao(): TokenAutoEnabledBlockchainDao
    abstract fun spamAddressDao(): SpamAddressDao
    abstract fun pinDao(): PinDao
    abstract fun swapProviderTransactionsDao(): SwapProviderTransactionsDao
    abstract fun hardwarePublicKeyDao(): HardwarePublicKeyDao
    abstract fun recentAddressDao(): RecentAddressDao
    abstract fun moneroFileDao(): MoneroFileDao
    abstract fun pendingTransactionDao(): PendingTransactionDao
    abstract fun zcashSingleUseAddressDao(): ZcashSingleUseAddressDao
    abstract fun userDeletedWalletDao(): UserDeletedWalletDao

    companion object {
        const val DATABASE_NAME = "appDatabase"

        /**
         * Opens the app's database file (the app keeps one instance, e.g. a Koin single). Several
         * DAOs are blocking and are called on the main thread (PIN, accounts), so main-thread
         * queries are allowed.
         */
        fun create(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
    }
}
