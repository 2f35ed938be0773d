/*
 * Koin wiring for the pirate backend: the API and mapper are built anew on each request, while the
 * repository is one shared instance typed as its interface.
 */
package cash.p.terminal.network.pirate.di

import cash.p.terminal.network.pirate.data.api.PiratePlaceApi
import cash.p.terminal.network.pirate.data.mapper.PiratePlaceMapper
import cash.p.terminal.network.pirate.data.repository.PiratePlaceRepositoryImpl
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import org.koin.dsl.module

val networkPirateModule = module {
    factory { PiratePlaceApi(get()) }
    factory { PiratePlaceMapper() }
    single<PiratePlaceRepository> { PiratePlaceRepositoryImpl(get(), get()) }
}
