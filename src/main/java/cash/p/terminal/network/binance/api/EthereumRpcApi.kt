package cash.p.terminal.network.binance.api

interface EthereumRpcApi
