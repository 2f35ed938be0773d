/*
 * Stores string values by key, with one row per key.
 */
package cash.p.terminal.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SyncerState(
    @PrimaryKey
    val key: String,
    val value: String
)
