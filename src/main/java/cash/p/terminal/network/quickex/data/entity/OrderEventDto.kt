/*
 * Kotlinx-serializable holder for an order event's kind and creation time, both kept as unparsed
 * strings.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class OrderEventDto(
    val kind: String,
    val createdAt: String
)
