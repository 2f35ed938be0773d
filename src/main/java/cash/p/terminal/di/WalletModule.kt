/*
 * Registers the wallet layer's singletons, mostly bound to their interfaces. Consumers must
 * therefore ask for the interface type or the qualifier used here. The reset view model is the
 * only per-screen definition.
 */
package cash.p.terminal.di

import cash.p.terminal.core.AppNumberFormatter
import cash.p.terminal.core.managers.AccountManager
import cash.p.terminal.core.managers.AdapterManager
import cash.p.terminal.core.managers.BalanceHiddenManager
import cash.p.terminal.core.managers.WalletManager
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.modules.balance.BalanceService
import cash.p.terminal.modules.resettofactorysettings.ResetToFactorySettingsViewModel
import cash.p.terminal.stubs.ChainKitStandIn
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.managers.UserManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The wallet model's managers: the user's level, accounts, wallets and their adapters.
 */
val walletModule = module {
    single { UserManager() }
    // Bound only as IAccountManager, so get<AccountManager>() would find nothing.
    single<IAccountManager> { AccountManager(get<AppDatabase>().accountsDao(), get()) }
    // Bound only as IWalletManager, and built from the wallets DAO plus two dependencies resolved
    // by type.
    single<IWalletManager> { WalletManager(get<AppDatabase>().walletsDao(), get(), get()) }
    single { ChainKitStandIn() }
    // Bound only as IAdapterManager, which SendSwapTransactionsModule uses to fetch a wallet's
    // transactions adapter.
    single<IAdapterManager> { AdapterManager(get()) }
    single { BalanceHiddenManager(get()) }
    single { AppNumberFormatter(androidContext()) }
    // Qualified as "wallet", so it must be requested with named("wallet"). An unqualified
    // get<BalanceService>() does not match it.
    single(named("wallet")) { BalanceService() }
    viewModel { ResetToFactorySettingsViewModel(get(), get()) }
}
