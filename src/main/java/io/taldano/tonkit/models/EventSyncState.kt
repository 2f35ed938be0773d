/*
 * A stored row that records whether all events have been synced.
 */
package io.taldano.tonkit.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventSyncState(
    @PrimaryKey
    val id: String,
    val allSynced: Boolean
)
