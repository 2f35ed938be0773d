package cash.p.terminal.core.managers

/**
 * Keeps whether balances are hidden, in the app's settings. No code in the build asks it yet.
 */
class BalanceHiddenManager(
    private val localStorageManager: LocalStorageManager
)
