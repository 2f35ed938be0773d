/*
 * Room database holding the three premium tables. Its DAOs are reached through the abstract
 * accessors, and PremiumTypeConverter lets PremiumUser store its PremiumType column.
 */
package cash.p.terminal.premium.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cash.p.terminal.premium.data.dao.BnbPremiumAddressDao
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.dao.PremiumUserDao
import cash.p.terminal.premium.data.model.BnbPremiumAddress
import cash.p.terminal.premium.data.model.DemoPremiumUser
import cash.p.terminal.premium.data.model.PremiumUser

/**
 * Every entity listed here becomes a table, and changing their schema requires raising version.
 */
@Database(
    entities = [PremiumUser::class, DemoPremiumUser::class, BnbPremiumAddress::class],
    version = 8
)
@TypeConverters(PremiumTypeConverter::class)
abstract class PremiumDatabase : RoomDatabase() {
    /**
     * Room supplies the DAO implementations, such as BnbPremiumAddressDao_Impl, behind these
     * abstract accessors.
     */
    abstract fun premiumUserDao(): PremiumUserDao
    abstract fun demoPremiumUserDao(): DemoPremiumUserDao
    abstract fun bnbPremiumAddressDao(): BnbPremiumAddressDao

    companion object {
        /**
         * Opens the app's premium database file; call once and share the instance.
         */
        fun create(context: Context): PremiumDatabase =
            Room.databaseBuilder(context, PremiumDatabase::class.java, "premium_database")
                .build()
    }
}
