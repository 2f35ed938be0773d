/*
 * Koin wiring for the network layer. One HttpClient is shared as a singleton and fed into
 * per-chain RPC API factories, each exposed through its interface. Two swap-provider status
 * repositories share one type and are told apart by qualifiers. Loading this module also loads
 * every module listed in includes.
 */
package cash.p.terminal.network.di

import cash.p.terminal.network.binance.api.BinanceApi
import cash.p.terminal.network.binance.api.BinanceApiImpl
import cash.p.terminal.network.binance.api.EthereumRpcApi
import cash.p.terminal.network.binance.api.EthereumRpcApiImpl
import cash.p.terminal.network.binance.api.SolanaRpcApi
import cash.p.terminal.network.binance.api.SolanaRpcApiImpl
import cash.p.terminal.network.binance.api.TonRpcApi
import cash.p.terminal.network.binance.api.TonRpcApiImpl
import cash.p.terminal.network.binance.api.TronRpcApi
import cash.p.terminal.network.binance.api.TronRpcApiImpl
import cash.p.terminal.network.changenow.data.repository.ChangeNowRepositoryImpl
import cash.p.terminal.network.changenow.di.networkChangeNowModule
import cash.p.terminal.network.data.buildNetworkClient
import cash.p.terminal.network.pirate.di.networkPirateModule
import cash.p.terminal.network.piratenews.di.networkPirateNewsModule
import cash.p.terminal.network.quickex.data.repository.QuickexRepositoryImpl
import cash.p.terminal.network.quickex.di.networkQuickexModule
import cash.p.terminal.network.stonfi.di.networkStonFiModule
import cash.p.terminal.network.swaprepository.SwapProvider
import cash.p.terminal.network.swaprepository.SwapProviderTransactionStatusRepository
import cash.p.terminal.network.zcash.di.networkZcashModule

import io.ktor.client.HttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val networkModule = module {

    // Built once on first lookup and then reused by every factory below that asks for HttpClient.
    single<HttpClient> {
        buildNetworkClient()
    }

    // A factory creates a new instance on each lookup, and bind lets callers resolve it by the
    // EthereumRpcApi interface.
    factory {
        EthereumRpcApiImpl(get<HttpClient>())
    } bind EthereumRpcApi::class

    // Resolves EthereumRpcApi through the binding above rather than taking HttpClient, so that
    // bind must stay.
    factory {
        BinanceApiImpl(get<EthereumRpcApi>())
    } bind BinanceApi::class

    factory { SolanaRpcApiImpl(get<HttpClient>()) } bind SolanaRpcApi::class

    factory { TronRpcApiImpl(get<HttpClient>()) } bind TronRpcApi::class

    factory { TonRpcApiImpl(get<HttpClient>()) } bind TonRpcApi::class

    // Both repositories have the same type, so callers must ask with named(SwapProvider.CHANGENOW)
    // or named(SwapProvider.QUICKEX). Without the qualifiers the two definitions would collide.
    // The api and mapper arguments are resolved by type, so matching definitions must exist in the
    // graph.
    single<SwapProviderTransactionStatusRepository>(named(SwapProvider.CHANGENOW)) {
        ChangeNowRepositoryImpl(
            api = get(),
            mapper = get()
        )
    }

    single<SwapProviderTransactionStatusRepository> (named(SwapProvider.QUICKEX)) {
        QuickexRepositoryImpl(
            api = get(),
            mapper = get(),
        )
    }

    // Pulls the listed modules into this one, so loading networkModule alone registers their
    // definitions too.
    includes(
        networkPirateModule,
        networkChangeNowModule,
        networkQuickexModule,
        networkPirateNewsModule,
        networkStonFiModule,
        networkZcashModule,
        databaseModule,
        decoderModule,
    )
}
