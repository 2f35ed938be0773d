package cash.p.terminal.feature.logging.data

/** An unlock attempt: when, its outcome, and a selfie if one was taken. */
data class LoginRecord(
    val id: Long,
    val timestamp: Long,
    val outcome: LoginOutcome,
    val photoPath: String?
)
