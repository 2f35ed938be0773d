/*
 * Wraps three mini app HTTP calls in Result: fetching a captcha, verifying an entered code and
 * submitting a wallet address. Each request goes to base plus a path and carries the token as
 * bearer auth. call turns thrown errors into failures and maps an HTTP 401 to JwtExpiredException,
 * while coroutine cancellation still propagates.
 */
package cash.p.terminal.feature.miniapp.data.repository

import cash.p.terminal.core.providers.AppConfigProvider
import cash.p.terminal.feature.miniapp.data.api.CaptchaResponse
import cash.p.terminal.feature.miniapp.data.api.PCashWalletRequestDto
import cash.p.terminal.feature.miniapp.data.api.PCashWalletResponseDto
import cash.p.terminal.feature.miniapp.data.api.VerifyCaptchaResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable

/**
 * The mini app's captcha and wallet endpoints at [endpoint] (null: the mini app's base URL
 * setting), with the link's token as bearer. A refused token fails with [JwtExpiredException].
 */
class CaptchaRepository(private val httpClient: HttpClient) {

    suspend fun getCaptcha(jwt: String, endpoint: String?): Result<CaptchaResponse> = call {
        httpClient.get("${base(endpoint)}/captcha") { bearerAuth(jwt) }.body()
    }

    /**
     * A null code is sent as an empty string inside the JSON body.
     */
    suspend fun verifyCaptcha(jwt: String, endpoint: String?, code: String?): Result<VerifyCaptchaResponse> = call {
        httpClient.post("${base(endpoint)}/captcha/verify") {
            bearerAuth(jwt)
            contentType(ContentType.Application.Json)
            setBody(CodeDto(code.orEmpty()))
        }.body()
    }

    suspend fun submitPCashWallet(jwt: String, endpoint: String?, request: PCashWalletRequestDto): Result<PCashWalletResponseDto> = call {
        httpClient.post("${base(endpoint)}/wallet") {
            bearerAuth(jwt)
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    /**
     * All trailing slashes are trimmed before a path such as /captcha is appended, so a base
     * ending in / or // still joins with a single slash.
     */
    private fun base(endpoint: String?) = (endpoint ?: AppConfigProvider.miniAppUrl).trimEnd('/')

    private inline fun <T> call(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: ClientRequestException) {
        // Only a 401 becomes JwtExpiredException; every other 4xx response fails with the original
        // exception.
        Result.failure(if (e.response.status == HttpStatusCode.Unauthorized) JwtExpiredException() else e)
    } catch (e: Exception) {
        // Any other error, including a response body that fails to deserialize, also becomes a
        // failure.
        Result.failure(e)
    }

    @Serializable
    private data class CodeDto(val code: String)
}
