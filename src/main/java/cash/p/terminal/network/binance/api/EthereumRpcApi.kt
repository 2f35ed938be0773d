package cash.p.terminal.network.binance.api

interface EthereumRpcApi {
    /** Runs `eth_call` of [data] on the contract [to] at the node [rpcUrl]; the hex result. */
    suspend fun call(rpcUrl: String, to: String, data: String): String
}
