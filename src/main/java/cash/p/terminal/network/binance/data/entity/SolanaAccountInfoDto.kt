package cash.p.terminal.network.binance.data.entity

import kotlinx.serialization.Serializable

/** True executable marks a program account. */
@Serializable
class SolanaAccountInfoDto(
    val executable: Boolean
)
