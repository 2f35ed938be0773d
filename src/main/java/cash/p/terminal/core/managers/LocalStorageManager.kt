package cash.p.terminal.core.managers

import android.content.SharedPreferences

/**
 * The app's settings over its SharedPreferences.
 */
class LocalStorageManager(
    private val preferences: SharedPreferences
) {
    /** Whether the lock screen offers unlocking with the device's biometrics; off by default. */
    var isBiometricAuthEnabled: Boolean by LocalStorageBooleanDelegate2(preferences, "biometric_auth_enabled", false, false)
    var safetyRulesAgreed: Boolean by LocalStorageBooleanDelegate2(preferences, "safety_rules_agreed", false, false)
    var personalSupportRequested: Boolean by LocalStorageBooleanDelegate3(preferences, "personal_support_requested", false, false)
    var balanceHidden: Boolean by LocalStorageBooleanDelegate2(preferences, "balance_hidden", false, false)
}
