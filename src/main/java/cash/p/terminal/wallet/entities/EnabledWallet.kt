package cash.p.terminal.wallet.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A token enabled in an account, named by its token query id; the coin columns describe a token
 * that the market database may lack.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = AccountRecord::class,
        parentColumns = ["id"],
        childColumns = ["accountId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )],
    indices = [Index("accountId"), Index(value = ["accountId", "tokenQueryId"], unique = true)]
)
data class EnabledWallet(
    val tokenQueryId: String,
    val accountId: String,
    val walletOrder: Int? = null,
    val coinName: String? = null,
    val coinCode: String? = null,
    val coinDecimals: Int? = null,
    val coinImage: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
