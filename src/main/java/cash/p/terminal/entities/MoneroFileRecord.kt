/*
 * Stores one file name and password per account. Each row is removed together with its account.
 */
package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import cash.p.terminal.wallet.entities.AccountRecord

/**
 * Because the key is deferred, it is checked only at commit. A transaction may therefore write
 * this row before the account row exists.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = AccountRecord::class,
        parentColumns = ["id"],
        childColumns = ["accountId"],
        onDelete = ForeignKey.CASCADE,
        deferred = true
    )],
    indices = [Index("accountId")]
)
data class MoneroFileRecord(
    @PrimaryKey
    val accountId: String,
    val fileName: String,
    val password: String
)
