package cash.p.terminal.core.managers

import android.content.SharedPreferences

/**
 * The app's settings over its SharedPreferences, each delegated to one preference key.
 */
class LocalStorageManager(
    private val preferences: SharedPreferences
) {
    var safetyRulesAgreed: Boolean by LocalStorageBooleanDelegate2(preferences, "safety_rules_agreed", false, false)
    var personalSupportRequested: Boolean by LocalStorageBooleanDelegate3(preferences, "personal_support_requested", false, false)
}
