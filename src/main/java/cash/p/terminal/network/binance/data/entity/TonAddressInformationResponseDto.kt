package cash.p.terminal.network.binance.data.entity

import kotlinx.serialization.Serializable

/** The TON node's envelope: ok false carries error instead of result. */
@Serializable
class TonAddressInformationResponseDto(
    val ok: Boolean,
    val result: TonAddressStateDto? = null,
    val error: String? = null
)
