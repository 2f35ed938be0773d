package cash.p.terminal.di

import cash.p.terminal.modules.send.address.AddressChecker
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckViewModel
import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.modules.transactions.TransactionsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The send, swap and transaction screens: their view models and what they share.
 */
val sendSwapTransactionsModule = module {
    factory { AddressChecker(get(), get()) }
    viewModel { (input: SecurityCheckFragment.SecurityCheckInput) -> SecurityCheckViewModel(input, get(), get()) }
    single { AmlStatusManager(get(), get()) }
    viewModel { TransactionsViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
