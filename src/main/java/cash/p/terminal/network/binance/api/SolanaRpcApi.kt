package cash.p.terminal.network.binance.api

import cash.p.terminal.network.binance.data.entity.SolanaAccountInfoDto

interface SolanaRpcApi {
    /** The account at [address], or null where the chain has none; throws when the node fails. */
    suspend fun getAccountInfo(address: String): SolanaAccountInfoDto?
}
