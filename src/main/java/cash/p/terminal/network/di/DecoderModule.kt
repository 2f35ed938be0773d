/*
 * Another empty Koin module: loading it registers no definitions at all.
 */
package cash.p.terminal.network.di

import org.koin.dsl.module

val decoderModule = module { }
