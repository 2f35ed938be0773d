package cash.p.terminal.premium.domain

import io.taldano.core.entities.AutoDeletePeriod

/** The premium settings of a user level (the current one where none is given). */
interface PremiumSettings {
    fun get(setting: PremiumSetting, level: Int? = null): Boolean
    fun set(setting: PremiumSetting, enabled: Boolean)
    fun getAutoDeletePeriod(level: Int? = null): AutoDeletePeriod
    fun setAutoDeletePeriod(period: AutoDeletePeriod)
}
