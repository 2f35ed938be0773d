/*
 * Koin module whose definition block is empty, so it registers nothing.
 */
package cash.p.terminal.network.stonfi.di

import org.koin.dsl.module

val networkStonFiModule = module { }
