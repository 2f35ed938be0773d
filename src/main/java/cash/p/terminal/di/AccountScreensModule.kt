package cash.p.terminal.di

import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesModule
import cash.p.terminal.modules.settings.addresschecker.AddressCheckViewModel
import cash.p.terminal.modules.releasenotes.ReleaseNotesViewModel
import cash.p.terminal.modules.settings.support.PersonalSupportViewModel
import org.koin.android.ext.koin.androidContext
import cash.p.terminal.modules.manageaccount.safetyrules.SafetyRulesViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the account screens (safety rules, address checker, personal support,
 * release notes).
 */
val accountScreensModule = module {
    viewModel { (mode: SafetyRulesModule.SafetyRulesMode) -> SafetyRulesViewModel(mode, get()) }
    viewModel { (address: String?) -> AddressCheckViewModel(address, get()) }
    viewModel { PersonalSupportViewModel(get(), get()) }
    viewModel { ReleaseNotesViewModel(androidContext()) }
}
