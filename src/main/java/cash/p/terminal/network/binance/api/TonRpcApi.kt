package cash.p.terminal.network.binance.api

import cash.p.terminal.network.binance.data.entity.TonAddressStateDto

interface TonRpcApi {
    /** The state of the account at [address], or null where it is not on chain; throws when the node fails. */
    suspend fun getAddressState(address: String): TonAddressStateDto?
}
