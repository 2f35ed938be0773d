/*
 * A stored string value under a unique string key.
 */
package io.taldano.tonkit.tonconnect

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KeyValue(
    @PrimaryKey
    val key: String,
    val value: String
)
