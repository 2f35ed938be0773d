/*
 * Registers factories for the Quickex API and mapper, so each injection builds a new instance.
 */
package cash.p.terminal.network.quickex.di

import cash.p.terminal.network.quickex.data.api.QuickexApi
import cash.p.terminal.network.quickex.data.mapper.QuickexMapper
import org.koin.dsl.module

val networkQuickexModule = module {
    factory { QuickexApi(get()) }
    factory { QuickexMapper() }
}
