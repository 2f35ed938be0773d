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
    var displayPricePeriod: String by LocalStorageStringDelegate12(preferences, "display_price_period", "ONE_DAY", false)
    var displayDiffOptionType: String by LocalStorageStringDelegate13(preferences, "display_diff_option_type", "BOTH", false)
    var isRoundingAmount: Boolean by LocalStorageBooleanDelegate3(preferences, "rounding_amount", false, false)
}
