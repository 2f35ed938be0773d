package cash.p.terminal.network.binance.api

import io.ktor.client.HttpClient

class EthereumRpcApiImpl(
    private val httpClient: HttpClient
) : EthereumRpcApi
