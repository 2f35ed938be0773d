/*
 * Opens the Room databases eagerly and exposes the app's default preferences file. Managers built
 * by the creator objects draw on these.
 */
package cash.p.terminal.di

import android.content.Context
import android.content.SharedPreferences
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.wallet.storage.MarketDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's databases, opened once when Koin starts, and the managers that they and the
 * preferences serve.
 */
val storageModule = module {
    // createdAtStart builds both databases when Koin starts, not on first use.
    single(createdAtStart = true) { AppDatabase.create(androidContext()) }
    single(createdAtStart = true) { MarketDatabase.create(androidContext()) }
    // packageName + "_preferences" is the same file that Android's default shared preferences use.
    single<SharedPreferences> {
        androidContext().getSharedPreferences(androidContext().packageName + "_preferences", Context.MODE_PRIVATE)
    }
    single { get<AppDatabase>().tokenAutoEnabledBlockchainDao() }

    single(definition = LocalStorageManagerCreator())
    single(definition = TokenAutoEnableManagerCreator())
    single(definition = BackgroundManagerCreator())
}
