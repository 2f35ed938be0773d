/*
 * Koin definitions: four shared singletons built once per container, and six view models created
 * per owner with their constructor arguments resolved by type through get().
 */
package cash.p.terminal.premium.di

import cash.p.terminal.feature.logging.data.LoginRecordRepository
import cash.p.terminal.feature.logging.data.LoginRecorder
import cash.p.terminal.feature.logging.data.SelfieCamera
import cash.p.terminal.feature.logging.detail.LoggingDetailViewModel
import cash.p.terminal.feature.logging.history.LoggingListViewModel
import cash.p.terminal.feature.logging.settings.LoggingSettingsViewModel
import cash.p.terminal.modules.premium.about.AboutPremiumViewModel
import cash.p.terminal.modules.premium.settings.PremiumSettingsViewModel
import cash.p.terminal.modules.premium.smsnotification.SendSmsNotificationViewModel
import cash.p.terminal.stubs.CameraStandIn
import io.taldano.core.DispatcherProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * What the premium module leaves to others: the dispatchers, the login records with their camera,
 * and the premium screens' view models.
 */
val premiumUiModule = module {
    single { DispatcherProvider() }
    single<SelfieCamera> { CameraStandIn() }
    // The login record repository takes only the application context from androidContext().
    single { LoginRecordRepository(androidContext()) }
    // LoginRecorder needs the Android context plus four dependencies that Koin resolves by type;
    // each get() fails at creation unless a matching definition is loaded.
    single { LoginRecorder(androidContext(), get(), get(), get(), get()) }
    viewModel { PremiumSettingsViewModel(get(), get()) }
    viewModel { LoggingSettingsViewModel(get(), get(), get(), get(), get()) }
    viewModel { LoggingListViewModel(get(), get()) }
    // Koin does not resolve initialRecordId; the caller passes it with parametersOf when
    // requesting this view model.
    viewModel { (initialRecordId: Long) -> LoggingDetailViewModel(initialRecordId, get(), get()) }
    viewModel { SendSmsNotificationViewModel(get()) }
    viewModel { AboutPremiumViewModel(get(), get()) }
}
