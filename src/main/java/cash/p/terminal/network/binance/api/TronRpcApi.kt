package cash.p.terminal.network.binance.api

import cash.p.terminal.network.binance.data.entity.TronContractInfoDto

interface TronRpcApi {
    /** The contract look-up of [address]; its contractMap is absent for an address that holds no contract. */
    suspend fun getContractInfo(address: String): TronContractInfoDto?
}
