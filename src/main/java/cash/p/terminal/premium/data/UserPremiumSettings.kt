/*
 * Stores each premium toggle and the auto-delete period in SharedPreferences, under keys that
 * combine the name with a user level. Reads may name any level, but writes always go to the level
 * that UserManager reports at that moment.
 */
package cash.p.terminal.premium.data

import android.content.SharedPreferences
import cash.p.terminal.premium.domain.PremiumSetting
import cash.p.terminal.premium.domain.PremiumSettings
import cash.p.terminal.wallet.managers.UserManager
import io.taldano.core.entities.AutoDeletePeriod

/** The premium settings in the preferences, one key per setting and user level; all off at first. */
class UserPremiumSettings(
    private val sharedPreferences: SharedPreferences,
    private val userManager: UserManager
) : PremiumSettings {
    override fun get(setting: PremiumSetting, level: Int?): Boolean =
        sharedPreferences.getBoolean(key(setting.name, level), false)

    override fun set(setting: PremiumSetting, enabled: Boolean) {
        sharedPreferences.edit().putBoolean(key(setting.name, null), enabled).apply()
    }

    /**
     * A missing value, or a stored name that matches no AutoDeletePeriod entry, falls back to
     * NEVER.
     */
    override fun getAutoDeletePeriod(level: Int?): AutoDeletePeriod =
        sharedPreferences.getString(key(AUTO_DELETE_PERIOD, level), null)
            ?.let { name -> AutoDeletePeriod.entries.find { it.name == name } } ?: AutoDeletePeriod.NEVER

    override fun setAutoDeletePeriod(period: AutoDeletePeriod) {
        sharedPreferences.edit().putString(key(AUTO_DELETE_PERIOD, null), period.name).apply()
    }

    /**
     * Example: AML_CHECK_RECEIVED at level 2 gives "premium_AML_CHECK_RECEIVED_2". A null level
     * reads currentUserLevel afresh on every call.
     */
    private fun key(name: String, level: Int?) = "premium_${name}_${level ?: userManager.currentUserLevel}"

    private companion object {
        const val AUTO_DELETE_PERIOD = "AUTO_DELETE_PERIOD"
    }
}
