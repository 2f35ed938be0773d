/*
 * Wires Koin definitions for the send, security-check and transaction screens. Most are singletons
 * shared by every screen, while factories and view models are built anew for each request. Two
 * definitions take runtime parameters that the caller must pass in through parametersOf.
 */
package cash.p.terminal.di

import cash.p.terminal.modules.send.address.AddressChecker
import cash.p.terminal.modules.send.securitycheck.SecurityCheckFragment
import cash.p.terminal.modules.send.securitycheck.SecurityCheckViewModel
import cash.p.terminal.core.managers.AmlStatusManager
import cash.p.terminal.modules.transactions.TransactionsViewModel
import cash.p.terminal.modules.transactions.TransactionFilterService
import cash.p.terminal.modules.contacts.ContactsRepository
import cash.p.terminal.core.storage.AppDatabase
import cash.p.terminal.entities.transactionrecords.TransactionRecord
import cash.p.terminal.modules.transactionInfo.NftMetadataService
import cash.p.terminal.modules.transactionInfo.TransactionInfoService
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.Wallet
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The send, swap and transaction screens: their view models and what they share.
 */
val sendSwapTransactionsModule = module {
    // A factory, so each injection gets a new AddressChecker.
    factory { AddressChecker(get(), get()) }
    // The caller must pass the SecurityCheckInput as the only parameter. The other two arguments
    // are resolved by type.
    viewModel { (input: SecurityCheckFragment.SecurityCheckInput) -> SecurityCheckViewModel(input, get(), get()) }
    single { AmlStatusManager(get(), get(), get()) }
    single { TransactionFilterService() }
    single { ContactsRepository(androidContext()) }
    // All eight constructor arguments are resolved by type, so each one must have exactly one
    // matching definition.
    viewModel { TransactionsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Parameters must be passed in the order record, then wallet. The key is built as
    // "accountId/tokenQueryId". The adapter is looked up when the service is created, so the
    // service keeps the adapter that existed at that moment.
    factory { (record: TransactionRecord, wallet: Wallet) ->
        TransactionInfoService(
            record, "${wallet.account.id}/${wallet.token.tokenQueryId}", get<IAdapterManager>().getTransactionsAdapterForWallet(wallet),
            get(), NftMetadataService(), get(), get<AppDatabase>().swapProviderTransactionsDao()
        )
    }
}
