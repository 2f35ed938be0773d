package cash.p.terminal.premium.domain.usecase

import androidx.annotation.StringRes

/** The outcome of a trial activation and the message that tells it. */
data class TrialActivationResult(val success: Boolean, @StringRes val messageResId: Int)
