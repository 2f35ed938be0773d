package cash.p.terminal.core.managers

import android.content.SharedPreferences
import cash.p.terminal.feature.miniapp.domain.storage.IUniqueCodeStorage
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings over its SharedPreferences.
 */
class LocalStorageManager(
    private val preferences: SharedPreferences
) : IUniqueCodeStorage {
    /** Whether the lock screen offers unlocking with the device's biometrics; off by default. */
    var isBiometricAuthEnabled: Boolean by LocalStorageBooleanDelegate2(preferences, "biometric_auth_enabled", false, false)
    var safetyRulesAgreed: Boolean by LocalStorageBooleanDelegate2(preferences, "safety_rules_agreed", false, false)
    var personalSupportRequested: Boolean by LocalStorageBooleanDelegate3(preferences, "personal_support_requested", false, false)
    /** Whether the market favourites show their coins' trading signals; turned on from the signals screen. */
    var marketFavoritesShowSignals: Boolean by LocalStorageBooleanDelegate2(preferences, "market_favorites_show_signals", false, false)
    var balanceHidden: Boolean by LocalStorageBooleanDelegate2(preferences, "balance_hidden", false, false)
    /** Whether the transactions list's AML promo was denied: it stays hidden for good. */
    var amlPromoDismissed: Boolean by LocalStorageBooleanDelegate2(preferences, "aml_promo_dismissed", false, false)
    var displayPricePeriod: String by LocalStorageStringDelegate12(preferences, "display_price_period", "ONE_DAY", false)
    var displayDiffOptionType: String by LocalStorageStringDelegate13(preferences, "display_diff_option_type", "BOTH", false)
    var isRoundingAmount: Boolean by LocalStorageBooleanDelegate3(preferences, "rounding_amount", false, false)

    // The mini app's connection (unset until a connect wizard succeeds).
    override var uniqueCode: String? by preferences.string("mini_app_unique_code")
    override var cachedBalance: String? by preferences.string("mini_app_cached_balance")
    override var connectedAccountId: String? by preferences.string("mini_app_connected_account_id")
    override var connectedEndpoint: String? by preferences.string("mini_app_connected_endpoint")
    override var connectedEvmAddress: String? by preferences.string("mini_app_connected_evm_address")

    private fun SharedPreferences.string(key: String) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key, null)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            edit().putString(key, value).apply()
        }
    }
}
