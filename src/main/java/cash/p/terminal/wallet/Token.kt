package cash.p.terminal.wallet

import android.os.Parcelable
import cash.p.terminal.wallet.entities.Coin
import io.taldano.core.entities.BlockchainType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A coin on a blockchain (a TokenEntity of the market database with its Coin). [tokenQueryId] is
 * the form in which EnabledWallet rows name it.
 */
@Parcelize
data class Token(
    val coin: Coin,
    val blockchainType: BlockchainType,
    val type: String,
    val reference: String,
    val decimals: Int
) : Parcelable {
    @IgnoredOnParcel
    val tokenQueryId: String = queryId(blockchainType.uid, type, reference)

    companion object {
        fun queryId(blockchainUid: String, type: String, reference: String): String =
            "$blockchainUid|$type" + if (reference.isEmpty()) "" else ":$reference"
    }
}
