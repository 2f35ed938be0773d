/*
 * Registers the mini app feature's dependencies with Koin: shared singletons, per-injection
 * factories and the two screens' view models.
 */
package cash.p.terminal.feature.miniapp.di

import cash.p.terminal.core.managers.LocalStorageManager
import cash.p.terminal.feature.miniapp.data.repository.CaptchaRepository
import cash.p.terminal.feature.miniapp.domain.storage.IUniqueCodeStorage
import cash.p.terminal.feature.miniapp.domain.usecase.CaptchaUseCase
import cash.p.terminal.feature.miniapp.ui.connect.ConnectMiniAppViewModel
import cash.p.terminal.feature.miniapp.ui.miniapp.MiniAppViewModel
import cash.p.terminal.modules.qrscanner.QrCodeCamera
import cash.p.terminal.stubs.QrCameraStandIn
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The mini app's storage, captcha calls and screens, and the QR scanner's camera. */
val featureMiniAppModule = module {
    // Serves IUniqueCodeStorage from the shared LocalStorageManager, so the connect wizard writes
    // its connection data into that one instance.
    single<IUniqueCodeStorage> { get<LocalStorageManager>() }
    single<QrCodeCamera> { QrCameraStandIn }
    factory { CaptchaRepository(get()) }
    factory { CaptchaUseCase(get()) }
    viewModel { MiniAppViewModel(get()) }
    // The seven get() calls are resolved by type, in constructor order.
    viewModel { ConnectMiniAppViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
