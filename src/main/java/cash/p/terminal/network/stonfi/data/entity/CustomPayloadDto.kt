/*
 * Serializable holder for one required string payload; decoding fails when the key is absent.
 */
package cash.p.terminal.network.stonfi.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CustomPayloadDto(
    val payload: String
)
