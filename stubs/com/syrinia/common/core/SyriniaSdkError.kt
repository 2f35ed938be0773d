// Stand-in for the hardware card SDK (outside code that no registry serves): the errors that card calls fail with.
package com.syrinia.common.core

sealed class SyriniaSdkError(message: String) : Exception(message) {
    /** No card was presented: the scan was cancelled. */
    class UserCancelled : SyriniaSdkError("User cancelled the scan")
    class WalletNotFound : SyriniaSdkError("Wallet not found")
    class WrongCard : SyriniaSdkError("Wrong card presented")
}
