/*
 * Serializable deposit address for an instrument; the memo defaults to null when absent.
 */
package cash.p.terminal.network.quickex.data.entity

import kotlinx.serialization.Serializable

@Serializable
class DepositAddressDto(
    val instrument: InstrumentInfoDto,
    val depositAddress: String,
    val depositAddressMemo: String? = null
)
