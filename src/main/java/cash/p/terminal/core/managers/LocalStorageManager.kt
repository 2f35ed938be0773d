package cash.p.terminal.core.managers

import android.content.SharedPreferences

/**
 * The app's settings over its SharedPreferences. No code in the build reads a setting yet, so it
 * holds only the preferences that its settings will be delegated to.
 */
class LocalStorageManager(
    private val preferences: SharedPreferences
)
