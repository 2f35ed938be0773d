/*
 * A blockchain row keyed by uid, the parent that TokenEntity rows reference.
 */
package cash.p.terminal.wallet.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["uid"])])
data class BlockchainEntity(
    @PrimaryKey
    val uid: String,
    val name: String,
    val eip3091url: String?
)
