/*
 * Empty Koin module: it declares no definitions to register.
 */
package cash.p.terminal.network.zcash.di

import org.koin.dsl.module

val networkZcashModule = module { }
