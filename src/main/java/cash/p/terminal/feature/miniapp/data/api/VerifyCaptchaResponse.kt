package cash.p.terminal.feature.miniapp.data.api

import kotlinx.serialization.Serializable

/** Whether the code was right and live; else [reason]: "wrong_code" or "expired". */
@Serializable
data class VerifyCaptchaResponse(val verified: Boolean, val reason: String? = null) {
    val isExpired: Boolean get() = reason == "expired"
}
