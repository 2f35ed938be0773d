package cash.p.terminal.di

import cash.p.terminal.core.managers.MarketFavoritesManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.wallet.MarketKitWrapper
import cash.p.terminal.wallet.storage.MarketDatabase
import org.koin.dsl.module

/** The market data kit and the favourite coins. */
val marketModule = module {
    single { MarketKitWrapper(get(), get<MarketDatabase>().coinDao()) }
    single { MarketFavoritesManager(get<AppDatabase>().marketFavoritesDao()) }
}
