/*
 * One favourite coin, keyed by its uid, so each coin appears once.
 */
package cash.p.terminal.core.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavoriteCoin(
    @PrimaryKey
    val coinUid: String
)
