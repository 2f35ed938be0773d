/*
 * The composite key allows one row per account and token. Changing or deleting the account's id
 * updates or removes its rows. The key is checked only at commit, so a transaction may write this
 * row before its account.
 */
package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import cash.p.terminal.wallet.entities.AccountRecord

/**
 * A wallet (token of an account) that the user removed.
 */
@Entity(
    primaryKeys = ["accountId", "tokenQueryId"],
    foreignKeys = [ForeignKey(
        entity = AccountRecord::class,
        parentColumns = ["id"],
        childColumns = ["accountId"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )],
    indices = [Index("accountId")]
)
data class UserDeletedWallet(
    val accountId: String,
    val tokenQueryId: String
)
