package cash.p.terminal.network.quickex.data.api

import io.ktor.client.HttpClient

class QuickexApi(
    private val httpClient: HttpClient
)
