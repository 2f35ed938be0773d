/*
 * Holds the parcelable argument, a session topic, that the WalletConnect session screen reads.
 */
package cash.p.terminal.modules.walletconnect.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object WCSessionModule {

    @Parcelize
    data class Input(val topic: String) : Parcelable
}
