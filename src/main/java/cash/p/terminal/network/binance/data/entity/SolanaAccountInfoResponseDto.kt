package cash.p.terminal.network.binance.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * JSON-RPC answer of getAccountInfo: result.value is null for a missing account; a failed call
 * carries error instead of result.
 */
@Serializable
class SolanaAccountInfoResponseDto(
    val result: Result? = null,
    val error: JsonObject? = null
) {
    @Serializable
    class Result(val value: SolanaAccountInfoDto? = null)
}
