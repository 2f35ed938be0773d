package cash.p.terminal.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wallet account as the app keeps it (an AccountRecord row): its secret or address in [type],
 * and the PIN level whose user sees it.
 */
@Parcelize
data class Account(
    val id: String,
    val name: String,
    val type: AccountType,
    val origin: AccountOrigin,
    val level: Int,
    val isBackedUp: Boolean = false,
    val isFileBackedUp: Boolean = false
) : Parcelable
