// Stand-in for the hardware card SDK (outside code that no registry serves): the outcome of a card
// call, handed to the call's callback.
package com.syrinia.common

sealed class CompletionResult<T> {
    class Success<T>(val data: T) : CompletionResult<T>()
    class Failure<T>(val error: Throwable) : CompletionResult<T>()
}
