package cash.p.terminal.network.binance.data.entity

import kotlinx.serialization.Serializable

/** contractMap tells, for each contract address of the answer, that it is one; absent for none. */
@Serializable
class TronContractInfoDto(
    val contractMap: Map<String, Boolean>? = null
)
