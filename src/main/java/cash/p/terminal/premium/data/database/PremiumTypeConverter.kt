/*
 * Stores PremiumType in Room as its enum constant name and restores it with valueOf, which throws
 * on an unknown name.
 */
package cash.p.terminal.premium.data.database

import androidx.room.TypeConverter
import cash.p.terminal.premium.domain.usecase.PremiumType

class PremiumTypeConverter {
    @TypeConverter
    fun fromPremiumType(premiumType: PremiumType): String {
        return premiumType.name
    }

    @TypeConverter
    fun toPremiumType(premiumType: String): PremiumType {
        return PremiumType.valueOf(premiumType)
    }
}
