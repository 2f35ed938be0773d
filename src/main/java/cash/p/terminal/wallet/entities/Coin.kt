/*
 * Stores a coin of the market catalog as a Room row keyed by uid; Token carries it, and
 * TokenEntity rows point at it.
 */
package cash.p.terminal.wallet.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(indices = [Index(value = ["uid"])])
data class Coin(
    @PrimaryKey
    val uid: String,
    val name: String,
    val code: String,
    val marketCapRank: Int?,
    val coinGeckoId: String?,
    val image: String?,
    val priority: Int?
) : Parcelable
