package cash.p.terminal.di

import cash.p.terminal.core.managers.MarketFavoritesManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.wallet.MarketKitWrapper
import org.koin.dsl.module

/** The market data kit and the favourite coins. */
val marketModule = module {
    single { MarketKitWrapper(get(), get()) }
    single { MarketFavoritesManager(get<AppDatabase>().marketFavoritesDao()) }
}
