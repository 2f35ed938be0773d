/*
 * Koin module for pirate news, with no definitions in its block.
 */
package cash.p.terminal.network.piratenews.di

import org.koin.dsl.module

val networkPirateNewsModule = module { }
