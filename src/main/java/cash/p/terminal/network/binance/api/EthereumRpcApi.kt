package cash.p.terminal.network.binance.api

interface EthereumRpcApi {
    /** Runs `eth_call` of [data] on the contract [to] at the node [rpcUrl]; the hex result. */
    suspend fun call(rpcUrl: String, to: String, data: String): String

    /** Runs `eth_getCode` of [address] at the node [rpcUrl]; `0x` where it holds no code. */
    suspend fun getCode(rpcUrl: String, address: String): String
}
