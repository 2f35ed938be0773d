package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The account that is active at a level; one per level.
 */
@Entity
data class ActiveAccount(
    @PrimaryKey
    val level: Int,
    val accountId: String
)
