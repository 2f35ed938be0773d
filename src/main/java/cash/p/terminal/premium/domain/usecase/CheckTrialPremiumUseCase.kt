/*
 * Works out the trial days left for an account's BNB address. Each successful backend answer is
 * written to DemoPremiumUserDao with the current time, which is what the offline path later counts
 * down from.
 */
package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.model.DemoPremiumUser
import cash.p.terminal.wallet.Account
import java.util.concurrent.TimeUnit

class CheckTrialPremiumUseCase(
    private val piratePlaceRepository: PiratePlaceRepository,
    private val demoPremiumUserDao: DemoPremiumUserDao,
    private val getBnbAddressUseCase: GetBnbAddressUseCaseImpl
) {
    /** The days left of the account's trial (0: none), asked of the backend, else from the cache. */
    suspend fun getDaysLeft(account: Account): Int {
        // No BNB address means no trial, and no request is made.
        val address = getBnbAddressUseCase.getAddress(account) ?: return 0
        return try {
            val daysLeft = piratePlaceRepository.getTrialPremiumStatus(address).daysLeft ?: 0
            demoPremiumUserDao.insert(DemoPremiumUser(address, System.currentTimeMillis(), daysLeft))
            daysLeft
        } catch (e: Exception) {
            val cached = demoPremiumUserDao.getByAddress(address) ?: return 0
            // Offline, whole elapsed days are subtracted: 7 days stored 3.5 days ago gives 4.
            // coerceAtLeast applies to both branches, so the result is never negative.
            cached.daysLeft - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - cached.lastCheckDate).toInt()
        }.coerceAtLeast(0)
    }
}
