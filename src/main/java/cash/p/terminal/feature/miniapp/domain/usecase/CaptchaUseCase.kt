/*
 * Forwards captcha fetching, captcha verification and wallet submission straight to
 * CaptchaRepository, returning its Result unchanged, so callers handle success and failure
 * themselves.
 */
package cash.p.terminal.feature.miniapp.domain.usecase

import cash.p.terminal.feature.miniapp.data.api.CaptchaResponse
import cash.p.terminal.feature.miniapp.data.api.PCashWalletRequestDto
import cash.p.terminal.feature.miniapp.data.api.PCashWalletResponseDto
import cash.p.terminal.feature.miniapp.data.api.VerifyCaptchaResponse
import cash.p.terminal.feature.miniapp.data.repository.CaptchaRepository

/**
 * UseCase for captcha verification.
 */
class CaptchaUseCase(
    private val captchaRepository: CaptchaRepository
) {
    /**
     * Get a new captcha.
     */
    suspend fun getCaptcha(jwt: String, endpoint: String?): Result<CaptchaResponse> {
        // The JWT and the optional endpoint pass through as given; no default endpoint is chosen
        // here when it is null.
        return captchaRepository.getCaptcha(jwt, endpoint)
    }

    /**
     * Verify the captcha answer.
     */
    suspend fun verifyCaptcha(jwt: String, endpoint: String?, code: String?): Result<VerifyCaptchaResponse> {
        // A null code is forwarded as is; this class does no checking of the answer.
        return captchaRepository.verifyCaptcha(jwt, endpoint, code)
    }

    /**
     * Submit the wallet request.
     */
    suspend fun submitPCashWallet(
        jwt: String,
        endpoint: String?,
        request: PCashWalletRequestDto
    ): Result<PCashWalletResponseDto> {
        // The request DTO is handed over without validation or change.
        return captchaRepository.submitPCashWallet(jwt, endpoint, request)
    }
}
