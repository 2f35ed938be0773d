/*
 * Holds an HTTP client for ChangeNow but declares no requests.
 */
package cash.p.terminal.network.changenow.data.api

import io.ktor.client.HttpClient

class ChangeNowApi(
    private val httpClient: HttpClient
)
