/*
 * Starts dependency injection when the process starts and publishes two of its singletons through
 * static fields for code that cannot take them by injection. onCreate loads the Koin modules and
 * only then reads the two objects from that container, so the companion's fields are set only
 * after onCreate has run; reading either one earlier throws, as lateinit does.
 */
package cash.p.terminal.core

import android.app.Application
import cash.p.terminal.core.di.contractValidatorModule
import cash.p.terminal.core.managers.MarketFavoritesManager
import cash.p.terminal.di.accountScreensModule
import cash.p.terminal.di.marketModule
import cash.p.terminal.di.pinModule
import cash.p.terminal.di.sendSwapTransactionsModule
import cash.p.terminal.di.storageModule
import cash.p.terminal.di.walletModule
import cash.p.terminal.feature.miniapp.di.featureMiniAppModule
import cash.p.terminal.featureStacking.di.featureStackingModule
import cash.p.terminal.network.di.networkModule
import cash.p.terminal.premium.di.featurePremiumModule
import cash.p.terminal.premium.di.premiumUiModule
import cash.p.terminal.tangem.di.featureSyriniaModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Robolectric creates a new App for each test while Koin's global context stays.
        stopKoin()
        // startKoin throws if a global context is already running, which is why the stop call has
        // to come first.
        val koin = startKoin {
            androidContext(this@App)
            // every Koin module of the app that is in the build
            modules(storageModule, walletModule, networkModule, featureStackingModule, pinModule, featureSyriniaModule, accountScreensModule, featurePremiumModule, premiumUiModule, marketModule, featureMiniAppModule, contractValidatorModule, sendSwapTransactionsModule)
        }.koin
        numberFormatter = koin.get()
        marketFavoritesManager = koin.get()
    }

    companion object {
        /**
         * The private setter keeps onCreate the only writer of these fields.
         */
        lateinit var numberFormatter: AppNumberFormatter
            private set
        lateinit var marketFavoritesManager: MarketFavoritesManager
            private set
    }
}
