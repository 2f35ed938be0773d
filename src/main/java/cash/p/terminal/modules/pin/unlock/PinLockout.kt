package cash.p.terminal.modules.pin.unlock

/**
 * Counts failed unlocks: after [MAX_ATTEMPTS] failures the unlock is locked for [LOCK_MILLIS],
 * measured by [clock] (the time in milliseconds).
 */
class PinLockout(var clock: () -> Long = System::currentTimeMillis) {
    private var failures = 0

    var lockedUntil = 0L
        private set

    val attemptsLeft: Int
        get() = MAX_ATTEMPTS - failures

    val isLocked: Boolean
        get() = clock() < lockedUntil

    fun onFailure() {
        failures++
        if (failures >= MAX_ATTEMPTS) {
            failures = 0
            lockedUntil = clock() + LOCK_MILLIS
        }
    }

    fun onSuccess() {
        failures = 0
    }

    companion object {
        const val MAX_ATTEMPTS = 5
        const val LOCK_MILLIS = 5 * 60 * 1000L
    }
}
