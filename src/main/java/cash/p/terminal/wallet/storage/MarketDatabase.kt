/*
 * Declares the Room database behind the market data, holding coins, blockchains, tokens, prices,
 * global charts and syncer state, with a DAO for each. MarketKitWrapper reaches its tables through
 * these DAOs.
 */
package cash.p.terminal.wallet.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cash.p.terminal.wallet.entities.Coin
import cash.p.terminal.wallet.models.BlockchainEntity
import cash.p.terminal.wallet.models.CoinHistoricalPrice
import cash.p.terminal.wallet.models.CoinPrice
import cash.p.terminal.wallet.models.GlobalMarketInfo
import cash.p.terminal.wallet.models.SyncerState
import cash.p.terminal.wallet.models.TokenEntity

/**
 * Opening a file of a lower version needs a matching migration from create's addMigrations, or
 * Room throws.
 */
@Database(
    entities = [Coin::class, BlockchainEntity::class, TokenEntity::class, CoinPrice::class,
        CoinHistoricalPrice::class, GlobalMarketInfo::class, SyncerState::class],
    version = 15
)
/**
 * BigDecimal and point list columns are stored through DatabaseTypeConverters.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class MarketDatabase : RoomDatabase() {
    /**
     * Room supplies each DAO implementation, such as CoinDao_Impl.
     */
    abstract fun coinDao(): CoinDao
    abstract fun coinPriceDao(): CoinPriceDao
    abstract fun coinHistoricalPriceDao(): CoinHistoricalPriceDao
    abstract fun globalMarketInfoDao(): GlobalMarketInfoDao
    abstract fun syncerStateDao(): SyncerStateDao
    abstract fun blockchainEntityDao(): BlockchainEntityDao
    abstract fun tokenEntityDao(): TokenEntityDao

    companion object {
        /**
         * Opens the app's market database file; call once and share the instance.
         */
        fun create(context: Context): MarketDatabase =
            Room.databaseBuilder(context, MarketDatabase::class.java, "market_database")
                .addMigrations(Migration_14_15)
                .build()
    }
}
