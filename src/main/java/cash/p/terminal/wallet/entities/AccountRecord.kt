package cash.p.terminal.wallet.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One account row. words, passphrase and key are stored encrypted; deleted marks a soft delete
 * until the row is purged.
 */
@Entity
data class AccountRecord(
    @PrimaryKey
    val id: String,
    val name: String,
    val type: String,
    val origin: String,
    val isBackedUp: Boolean,
    val isFileBackedUp: Boolean,
    val words: SecretList?,
    val passphrase: SecretString?,
    val key: SecretString?,
    val level: Int
) {
    var deleted = false
}
