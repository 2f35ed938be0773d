/*
 * Registers, in Koin, one singleton ContractAddressValidator per supported blockchain, each under
 * a qualifier built from that chain's BlockchainType uid, so a caller picks a validator by asking
 * for named(type.uid). The EVM chains all get an EvmContractAddressValidator built on
 * EthereumRpcApi and the shared ExcludedContractValidator, while Solana, Tron and Ton each get
 * their own validator over that chain's RPC API. Koin resolves definitions lazily, so dependencies
 * declared lower in the module are available when a validator is first requested.
 */
package cash.p.terminal.core.di

import cash.p.terminal.core.address.AlphaAmlAddressValidator
import cash.p.terminal.modules.send.contractvalidators.ContractAddressValidator
import cash.p.terminal.modules.send.contractvalidators.EvmContractAddressValidator
import cash.p.terminal.modules.send.contractvalidators.ExcludedContractValidator
import cash.p.terminal.modules.send.contractvalidators.SolanaContractAddressValidator
import cash.p.terminal.modules.send.contractvalidators.TonContractAddressValidator
import cash.p.terminal.modules.send.contractvalidators.TronContractAddressValidator
import cash.p.terminal.network.binance.api.EthereumRpcApi
import cash.p.terminal.network.binance.api.SolanaRpcApi
import cash.p.terminal.network.binance.api.TonRpcApi
import cash.p.terminal.network.binance.api.TronRpcApi
import io.taldano.core.entities.BlockchainType
import org.koin.core.qualifier.named
import org.koin.dsl.module

val contractValidatorModule = module {
    // EVM ethlike chains
    single<ContractAddressValidator>(named(BlockchainType.Ethereum.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    // Each named single is a separate EvmContractAddressValidator instance, yet all of them
    // receive the one ExcludedContractValidator singleton declared below. A chain type with no
    // qualifier here has no ContractAddressValidator definition, so resolving it with get fails.
    single<ContractAddressValidator>(named(BlockchainType.BinanceSmartChain.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Polygon.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Avalanche.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Optimism.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Base.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.ZkSync.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.ArbitrumOne.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Gnosis.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }
    single<ContractAddressValidator>(named(BlockchainType.Fantom.uid)) { EvmContractAddressValidator(get<EthereumRpcApi>(), get<ExcludedContractValidator>()) }

    // Non EVM
    single<ContractAddressValidator>(named(BlockchainType.Solana.uid)) { SolanaContractAddressValidator(get<SolanaRpcApi>()) }
    single<ContractAddressValidator>(named(BlockchainType.Tron.uid)) { TronContractAddressValidator(get<TronRpcApi>()) }
    single<ContractAddressValidator>(named(BlockchainType.Ton.uid)) { TonContractAddressValidator(get<TonRpcApi>()) }

    // These are unqualified singletons, resolved by type alone. This ExcludedContractValidator is
    // the instance injected into every EVM validator above.
    single { ExcludedContractValidator() }
    single { AlphaAmlAddressValidator() }
}
