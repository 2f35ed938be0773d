package cash.p.terminal.wallet

/**
 * How an account came to the app; [value] is its form in AccountRecord.origin.
 */
enum class AccountOrigin(val value: String) {
    Created("created"),
    Restored("restored");

    companion object {
        fun fromValue(value: String): AccountOrigin? = entries.firstOrNull { it.value == value }
    }
}
