package io.taldano.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatcher that blocking work runs on. */
open class DispatcherProvider {
    open val io: CoroutineDispatcher = Dispatchers.IO
}
