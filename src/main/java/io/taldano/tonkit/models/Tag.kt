package io.taldano.tonkit.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import io.taldano.tonkit.Address

/** A tag of an event: what it was and which token and addresses it touched; an event has several. */
@Entity(indices = [Index("eventId")])
data class Tag(
    val eventId: String,
    val type: Type?,
    val platform: Platform?,
    val jettonAddress: Address?,
    val addresses: List<Address>,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
) {
    enum class Type {
        Incoming, Outgoing, Swap, Unsupported
    }

    enum class Platform {
        Native, Jetton
    }
}
