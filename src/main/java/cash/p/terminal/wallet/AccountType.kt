package cash.p.terminal.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an account holds. AccountRecord keeps the kind in its type column and the secret in its
 * encrypted words, passphrase or key column.
 */
sealed class AccountType : Parcelable {
    @Parcelize
    data class Mnemonic(val words: List<String>, val passphrase: String) : AccountType()

    @Parcelize
    data class PrivateKey(val key: String) : AccountType()

    /** An address watched without a key. */
    @Parcelize
    data class WatchAddress(val address: String) : AccountType()

    @Parcelize
    data class HardwareCard(val cardId: String) : AccountType()
}
