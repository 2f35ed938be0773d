package cash.p.terminal.modules.pin

/**
 * Which PIN of the current user level L is meant: the app PIN (at L), the duress PIN (at L+1) or
 * the log-logging PIN (at PinLevels.logLoggingLevelFor(L)).
 */
enum class PinType {
    REGULAR,
    DURESS,
    LOG_LOGGING
}
