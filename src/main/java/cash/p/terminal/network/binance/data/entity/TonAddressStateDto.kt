package cash.p.terminal.network.binance.data.entity

import kotlinx.serialization.Serializable

/** code is the account's code (base64), empty where none is deployed. */
@Serializable
class TonAddressStateDto(
    val code: String = "",
    val state: String
)
