/*
 * Registers the staking feature's Koin definitions: view models for the staking screen, two coin
 * screens, their charts and a calculator, plus a chart service. Koin builds each object on request
 * and fills constructor arguments with get(), resolving by type unless a qualifier is given.
 */
package cash.p.terminal.featureStacking.di

import cash.p.terminal.featureStacking.ui.PirateInvestmentChartService
import cash.p.terminal.featureStacking.ui.calculatorScreen.CalculatorViewModel
import cash.p.terminal.featureStacking.ui.cosantaCoinScreen.CosantaCoinChartViewModel
import cash.p.terminal.featureStacking.ui.cosantaCoinScreen.CosantaCoinViewModel
import cash.p.terminal.featureStacking.ui.pirateCoinScreen.PirateCoinChartViewModel
import cash.p.terminal.featureStacking.ui.pirateCoinScreen.PirateCoinViewModel
import cash.p.terminal.featureStacking.ui.staking.StackingViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val featureStackingModule = module {
    viewModel {
        StackingViewModel()
    }
    viewModel {
        // balanceService is looked up under the "wallet" qualifier, so a definition with that name
        // must exist or Koin fails when this view model is created.
        PirateCoinViewModel(
            walletManager = get(),
            adapterManager = get(),
            repository = get(),
            balanceService = get(named("wallet")),
            accountManager = get(),
            marketKitWrapper = get(),
            balanceHiddenManager = get(),
            backgroundManager = get(),
        )
    }
    viewModel {
        // Takes the same dependencies as the pirate coin screen, including the "wallet" balance
        // service.
        CosantaCoinViewModel(
            walletManager = get(),
            adapterManager = get(),
            repository = get(),
            balanceService = get(named("wallet")),
            accountManager = get(),
            marketKitWrapper = get(),
            balanceHiddenManager = get(),
            backgroundManager = get(),
        )
    }
    viewModel {
        // The chart service is resolved by parameter type.
        PirateCoinChartViewModel(investmentChartService = get())
    }
    viewModel {
        CosantaCoinChartViewModel(investmentChartService = get())
    }
    viewModel {
        CalculatorViewModel(
            balanceService = get(named("wallet")),
            repository = get(),
            numberFormatter = get(),
        )
    }
    // As a factory, every resolution creates a new service instance, so no two consumers share
    // one.
    factory {
        PirateInvestmentChartService(
            currencyManager = get(),
            repository = get(),
        )
    }
}
