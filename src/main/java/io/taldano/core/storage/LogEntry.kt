/*
 * Stores one log record as a row in a Room table.
 */
package io.taldano.core.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LogEntry(
    val date: Long,
    val level: Int,
    val actionId: String,
    val message: String
) {
    /**
     * Null before insert, so Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
