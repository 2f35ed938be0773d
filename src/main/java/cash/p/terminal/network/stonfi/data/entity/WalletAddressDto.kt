/*
 * Wraps one wallet address string for kotlinx.serialization to encode and decode as JSON.
 */
package cash.p.terminal.network.stonfi.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class WalletAddressDto(
    val address: String
)
