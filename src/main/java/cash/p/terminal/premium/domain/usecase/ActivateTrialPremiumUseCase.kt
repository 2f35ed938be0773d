/*
 * Starts a trial after checks in a fixed order: the account must exist, must not be watch-only,
 * must be backed up by either means, and must yield a BNB address. It then asks the backend,
 * stores the granted days under that address, and turns each outcome into a TrialActivationResult
 * with a message resource.
 */
package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.R
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.model.DemoPremiumUser
import cash.p.terminal.wallet.AccountType
import cash.p.terminal.wallet.IAccountManager

class ActivateTrialPremiumUseCase(
    private val demoPremiumUserDao: DemoPremiumUserDao,
    private val piratePlaceRepository: PiratePlaceRepository,
    private val accountManager: IAccountManager,
    private val getBnbAddressUseCase: GetBnbAddressUseCase
) {
    suspend operator fun invoke(accountId: String): TrialActivationResult {
        val account = accountManager.account(accountId) ?: return failure(R.string.premium_demo_activation_error_wrong_type)
        if (account.type is AccountType.WatchAddress) return failure(R.string.premium_demo_activation_error_watch_account)
        if (!account.isBackedUp && !account.isFileBackedUp) return failure(R.string.premium_demo_activation_error_backup)
        val address = getBnbAddressUseCase.getAddress(account) ?: return failure(R.string.premium_demo_activation_error_wrong_type)
        return try {
            // A reply with no daysLeft counts as 0. The record is still saved, so a refused trial
            // is cached as zero days.
            val daysLeft = piratePlaceRepository.activateTrialPremium(address).daysLeft ?: 0
            demoPremiumUserDao.insert(DemoPremiumUser(address, System.currentTimeMillis(), daysLeft))
            if (daysLeft > 0) TrialActivationResult(true, R.string.premium_demo_activated) else failure(R.string.premium_demo_activation_failed)
        } catch (e: Exception) {
            failure(R.string.premium_demo_activation_failed)
        }
    }

    private fun failure(messageResId: Int) = TrialActivationResult(false, messageResId)
}
