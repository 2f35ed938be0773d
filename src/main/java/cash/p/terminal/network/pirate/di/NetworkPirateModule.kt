package cash.p.terminal.network.pirate.di

import org.koin.dsl.module

val networkPirateModule = module { }
