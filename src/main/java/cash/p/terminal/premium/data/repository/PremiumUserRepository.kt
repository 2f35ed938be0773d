/*
 * Passes reads and writes straight through to PremiumUserDao without adding any logic; getByLevel
 * yields null when nothing is stored for that level.
 */
package cash.p.terminal.premium.data.repository

import cash.p.terminal.premium.data.dao.PremiumUserDao
import cash.p.terminal.premium.data.model.PremiumUser

/** The premium check's result, cached per user level. */
class PremiumUserRepository(private val premiumUserDao: PremiumUserDao) {
    suspend fun getByLevel(level: Int): PremiumUser? = premiumUserDao.getByLevel(level)

    suspend fun save(premiumUser: PremiumUser) = premiumUserDao.insert(premiumUser)
}
