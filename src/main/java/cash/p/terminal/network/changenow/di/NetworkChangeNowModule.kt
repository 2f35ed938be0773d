/*
 * Registers the ChangeNow API and mapper in Koin as factories, so each injection gets a new
 * instance; the API receives the HttpClient resolved from Koin.
 */
package cash.p.terminal.network.changenow.di

import cash.p.terminal.network.changenow.data.api.ChangeNowApi
import cash.p.terminal.network.changenow.data.mapper.ChangeNowMapper
import org.koin.dsl.module

val networkChangeNowModule = module {
    factory { ChangeNowApi(get()) }
    factory { ChangeNowMapper() }
}
