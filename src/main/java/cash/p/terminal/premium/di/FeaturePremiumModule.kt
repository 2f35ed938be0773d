/*
 * Koin module that wires the premium feature on top of one PremiumDatabase built from the app
 * Context. Its DAOs, repository, settings and use cases are layered over that database. Singles
 * are created once on first lookup and then shared, factories build a new object on every lookup,
 * and `bind` lets a single also be found by its interface. Declaration order does not matter,
 * because each `get` runs only when its definition is resolved, and CheckPremiumUseCaseImpl pulls
 * in nearly every other definition here.
 */
package cash.p.terminal.premium.di

import android.content.Context
import android.content.SharedPreferences
import cash.p.terminal.network.binance.api.BinanceApi
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import cash.p.terminal.premium.data.UserPremiumSettings
import cash.p.terminal.premium.data.dao.BnbPremiumAddressDao
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.dao.PremiumUserDao
import cash.p.terminal.premium.data.database.PremiumDatabase
import cash.p.terminal.premium.data.repository.PremiumUserRepository
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.premium.domain.usecase.ActivateTrialPremiumUseCase
import cash.p.terminal.premium.domain.usecase.CheckAdapterPremiumBalanceUseCase
import cash.p.terminal.premium.domain.usecase.CheckAdapterPremiumBalanceUseCaseImpl
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCase
import cash.p.terminal.premium.domain.usecase.CheckPremiumUseCaseImpl
import cash.p.terminal.premium.domain.usecase.CheckTrialPremiumUseCase
import cash.p.terminal.premium.domain.usecase.GetBnbAddressUseCase
import cash.p.terminal.premium.domain.usecase.GetBnbAddressUseCaseImpl
import cash.p.terminal.premium.domain.usecase.SeedToEvmAddressUseCase
import cash.p.terminal.tangem.domain.usecase.TangemScanUseCase
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager
import cash.p.terminal.wallet.managers.UserManager
import io.taldano.core.DispatcherProvider
import org.koin.dsl.bind
import org.koin.dsl.module

val featurePremiumModule = module {
    single<PremiumDatabase> { PremiumDatabase.create(get<Context>()) }
    // Each DAO is a single taken from the same PremiumDatabase single, so all three share one
    // database instance.
    single<PremiumUserDao> { get<PremiumDatabase>().premiumUserDao() }
    single<DemoPremiumUserDao> { get<PremiumDatabase>().demoPremiumUserDao() }
    single<BnbPremiumAddressDao> { get<PremiumDatabase>().bnbPremiumAddressDao() }

    // A factory, so each lookup builds a new repository, but every one of them wraps the same
    // PremiumUserDao single.
    factory { PremiumUserRepository(premiumUserDao = get<PremiumUserDao>()) }
    // Bound to PremiumSettings, so code that asks for the interface receives this one shared
    // instance.
    single { UserPremiumSettings(sharedPreferences = get<SharedPreferences>(), userManager = get<UserManager>()) } bind PremiumSettings::class
    single {
        CheckAdapterPremiumBalanceUseCaseImpl(
            accountManager = get<IAccountManager>(),
            walletManager = get<IWalletManager>(),
            adapterManager = get<IAdapterManager>()
        )
    } bind CheckAdapterPremiumBalanceUseCase::class
    // Because this is a single, the CheckTrialPremiumUseCase and ActivateTrialPremiumUseCase
    // factories it receives are built once, when it is first resolved, and kept for its whole
    // lifetime.
    single {
        CheckPremiumUseCaseImpl(
            premiumUserRepository = get<PremiumUserRepository>(),
            demoPremiumUserDao = get<DemoPremiumUserDao>(),
            binanceApi = get<BinanceApi>(),
            piratePlaceRepository = get<PiratePlaceRepository>(),
            accountManager = get<IAccountManager>(),
            checkAdapterPremiumBalanceUseCase = get<CheckAdapterPremiumBalanceUseCase>(),
            checkTrialPremiumUseCase = get<CheckTrialPremiumUseCase>(),
            activateTrialPremiumUseCase = get<ActivateTrialPremiumUseCase>(),
            getBnbAddressUseCase = get<GetBnbAddressUseCase>(),
            userManager = get<UserManager>(),
            dispatcherProvider = get<DispatcherProvider>()
        )
    } bind CheckPremiumUseCase::class
    // Registered under both its concrete type and GetBnbAddressUseCase, and both lookups return
    // this same instance.
    single {
        GetBnbAddressUseCaseImpl(
            seedToEvmAddressUseCase = get<SeedToEvmAddressUseCase>(),
            bnbPremiumAddressDao = get<BnbPremiumAddressDao>(),
            scanTagUseCase = get<TangemScanUseCase>()
        )
    } bind GetBnbAddressUseCase::class

    // Takes no arguments, so each lookup yields a fresh object with no dependencies.
    factory { SeedToEvmAddressUseCase() }
    // Takes the concrete GetBnbAddressUseCaseImpl rather than the GetBnbAddressUseCase binding
    factory {
        // The concrete lookup still resolves the same GetBnbAddressUseCaseImpl single that
        // ActivateTrialPremiumUseCase reaches through the interface.
        CheckTrialPremiumUseCase(
            piratePlaceRepository = get<PiratePlaceRepository>(),
            demoPremiumUserDao = get<DemoPremiumUserDao>(),
            getBnbAddressUseCase = get<GetBnbAddressUseCaseImpl>()
        )
    }
    factory {
        ActivateTrialPremiumUseCase(
            demoPremiumUserDao = get<DemoPremiumUserDao>(),
            piratePlaceRepository = get<PiratePlaceRepository>(),
            accountManager = get<IAccountManager>(),
            getBnbAddressUseCase = get<GetBnbAddressUseCase>()
        )
    }
}
