package cash.p.terminal.di

import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.pin.core.PinManager
import cash.p.terminal.modules.pin.unlock.PinLockout
import cash.p.terminal.modules.pin.unlock.PinUnlockViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The PINs of the user levels, the unlock lockout and the lock screen's view model.
 */
val pinModule = module {
    single { PinManager(get<AppDatabase>().pinDao(), get()) }
    single { PinLockout() }
    viewModel { PinUnlockViewModel(get(), get(), get(), get()) }
}
