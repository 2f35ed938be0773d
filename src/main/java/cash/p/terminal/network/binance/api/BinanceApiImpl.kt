package cash.p.terminal.network.binance.api

class BinanceApiImpl(
    private val ethereumRpcApi: EthereumRpcApi
) : BinanceApi
