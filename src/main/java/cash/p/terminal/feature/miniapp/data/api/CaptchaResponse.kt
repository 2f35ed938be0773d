package cash.p.terminal.feature.miniapp.data.api

import kotlinx.serialization.Serializable

/** A new captcha: its code shows in the messenger; [expiresIn] is its lifetime in seconds. */
@Serializable
data class CaptchaResponse(val expiresIn: Int)
