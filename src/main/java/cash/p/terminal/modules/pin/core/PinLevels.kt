package cash.p.terminal.modules.pin.core

/**
 * Conventions for the PIN level integer.
 */
object PinLevels {
    /** Sentinel unlock level for secure reset. */
    const val SECURE_RESET = 10000

    /**
     * Base of the log-logging sentinel levels.
     * User level L (L >= 0) maps to LOG_LOGGING_BASE + L.
     */
    const val LOG_LOGGING_BASE = 10001

    /**
     * Map a user-visible wallet level to its corresponding log-logging sentinel level.
     * Hidden wallets (negative levels) are not supported for log-logging.
     */
    fun logLoggingLevelFor(userLevel: Int): Int {
        require(userLevel >= 0) { "Log logging PIN not supported for hidden wallets" }
        // User level 0 maps to 10001 and level 3 to 10004, so no log-logging level collides with
        // SECURE_RESET.
        return LOG_LOGGING_BASE + userLevel
    }

    /**
     * SECURE_RESET (10000) is excluded. Every level from 10001 up counts.
     */
    fun isLogLoggingLevel(pinLevel: Int): Boolean = pinLevel >= LOG_LOGGING_BASE
}
