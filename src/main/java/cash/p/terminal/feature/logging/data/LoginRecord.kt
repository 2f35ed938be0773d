package cash.p.terminal.feature.logging.data

/** An unlock attempt: when, by the user of which level, its outcome, and a selfie if one was taken. */
data class LoginRecord(
    val id: Long,
    val timestamp: Long,
    val userLevel: Int,
    val outcome: LoginOutcome,
    val photoPath: String?
)
