package cash.p.terminal.core

import android.app.Application
import cash.p.terminal.di.storageModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(koinModules)
        }
    }

    companion object {
        lateinit var instance: App
            private set

        /** Every Koin module of the app that is in the build. */
        val koinModules: List<Module>
            get() = listOf(storageModule)
    }
}
