package cash.p.terminal.wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A token enabled in an account.
 */
@Parcelize
data class Wallet(val token: Token, val account: Account) : Parcelable
