/*
 * Registers the Syrinia hardware-wallet feature with Koin, filling each constructor argument
 * through get() by type. Factory entries build a fresh object per request, single entries keep one
 * shared instance, and viewModel entries tie instances to a ViewModel owner.
 */
package cash.p.terminal.tangem.di

import cash.p.terminal.tangem.domain.policy.TangemHardwareWalletTokenPolicy
import cash.p.terminal.tangem.domain.sdk.CardSdkConfigRepository
import cash.p.terminal.tangem.domain.sdk.CardSdkProvider
import cash.p.terminal.tangem.domain.sdk.TangemSdkManager
import cash.p.terminal.tangem.domain.usecase.BackupHardwareWalletUseCase
import cash.p.terminal.tangem.domain.usecase.CollectDerivationsUseCase
import cash.p.terminal.tangem.domain.usecase.ResetToFactorySettingsUseCase
import cash.p.terminal.tangem.domain.usecase.SignHashesTransactionUseCase
import cash.p.terminal.tangem.domain.usecase.SignMultipleHashesUseCase
import cash.p.terminal.tangem.domain.usecase.SignOneHashTransactionUseCase
import cash.p.terminal.tangem.domain.usecase.TangemBlockchainTypeExistUseCase
import cash.p.terminal.tangem.domain.usecase.TangemCreatePublicKeyUseCase
import cash.p.terminal.tangem.domain.usecase.TangemCreateWalletsUseCase
import cash.p.terminal.tangem.domain.usecase.TangemScanUseCase
import cash.p.terminal.tangem.domain.usecase.ValidateBackUseCase
import cash.p.terminal.tangem.ui.HardwareWalletOnboardingViewModel
import cash.p.terminal.tangem.ui.accesscode.AddAccessCodeViewModel
import cash.p.terminal.tangem.ui.accesscoderecovery.AccessCodeRecoveryViewModel
import cash.p.terminal.wallet.policy.HardwareWalletTokenPolicy
import cash.p.terminal.wallet.useCases.ScanToAddUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val featureSyriniaModule = module {

    //  use-cases
    factory { TangemScanUseCase(get(), get()) }
    // The bind call also registers this definition under ScanToAddUseCase, so code asking for that
    // type receives a new TangemScanUseCase each time.
    factory { TangemScanUseCase(get(), get()) }.bind(ScanToAddUseCase::class)
    factory { TangemBlockchainTypeExistUseCase(get()) }
    factory { TangemCreatePublicKeyUseCase() }
    factory { CollectDerivationsUseCase() }
    factory { SignOneHashTransactionUseCase(get()) }
    factory { SignHashesTransactionUseCase(get()) }
    // Unlike the neighbouring signing use cases, this is a single, so every consumer shares one
    // instance and any state it keeps.
    single { SignMultipleHashesUseCase(get()) }
    factory { TangemCreateWalletsUseCase(get()) }
    factory { BackupHardwareWalletUseCase(get(), get()) }
    single { ValidateBackUseCase() }
    single { ResetToFactorySettingsUseCase(get()) }

    //  common
    single { CardSdkProvider(get()) }
    // Kept as a single so every use case and view model that depends on it shares one manager.
    single { TangemSdkManager(get(), get()) }
    single { CardSdkConfigRepository(get()) }
    // Bound to HardwareWalletTokenPolicy so wallet code asking for that type gets this shared
    // instance.
    single { TangemHardwareWalletTokenPolicy() }.bind(HardwareWalletTokenPolicy::class)

    //  ui
    viewModel { HardwareWalletOnboardingViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { AddAccessCodeViewModel() }
    viewModel { AccessCodeRecoveryViewModel(get()) }
}
