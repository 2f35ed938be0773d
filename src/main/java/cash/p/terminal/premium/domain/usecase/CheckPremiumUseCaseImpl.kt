/*
 * Decides premium status in tiers: wallet balances first, then the BEP-20 balance of the account's
 * BNB address, and a trial only when neither gives a type. update runs that check for the active
 * account under a mutex on the io dispatcher, caches the result per user level and emits it on
 * premiumFlow. isPremiumCached reads that cache back.
 */
package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.network.binance.api.BinanceApi
import cash.p.terminal.network.pirate.domain.repository.PiratePlaceRepository
import cash.p.terminal.premium.data.dao.DemoPremiumUserDao
import cash.p.terminal.premium.data.model.PremiumUser
import cash.p.terminal.premium.data.repository.PremiumUserRepository
import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.managers.UserManager
import io.taldano.core.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class CheckPremiumUseCaseImpl(
    private val premiumUserRepository: PremiumUserRepository,
    private val demoPremiumUserDao: DemoPremiumUserDao,
    private val binanceApi: BinanceApi,
    private val piratePlaceRepository: PiratePlaceRepository,
    private val accountManager: IAccountManager,
    private val checkAdapterPremiumBalanceUseCase: CheckAdapterPremiumBalanceUseCase,
    private val checkTrialPremiumUseCase: CheckTrialPremiumUseCase,
    private val activateTrialPremiumUseCase: ActivateTrialPremiumUseCase,
    private val getBnbAddressUseCase: GetBnbAddressUseCase,
    private val userManager: UserManager,
    private val dispatcherProvider: DispatcherProvider
) : CheckPremiumUseCase {
    private val _premiumFlow = MutableStateFlow(PremiumResult())
    override val premiumFlow: StateFlow<PremiumResult> = _premiumFlow.asStateFlow()

    // one update at a time, so that an older check never publishes over a newer one
    private val updateMutex = Mutex()

    override suspend fun update(): PremiumResult = withContext(dispatcherProvider.io) { updateMutex.withLock {
        val level = userManager.currentUserLevel
        val account = accountManager.activeAccount
        // With no active account, nothing is cached and the default result is emitted.
        val result = if (account == null) PremiumResult() else checkPremiumByBalanceForAccount(account)
        if (account != null) {
            val address = getBnbAddressUseCase.getAddress(account).orEmpty()
            premiumUserRepository.save(PremiumUser(level, account.id, address, System.currentTimeMillis(), result.premiumType.name, result.premiumType))
        }
        // The level was read before the slow check. Comparing it again here keeps a result
        // computed for one level from replacing the flow after the user has switched level; the
        // result is still cached under the old level.
        if (userManager.currentUserLevel == level) _premiumFlow.value = result
        result
    } }

    override suspend fun isPremiumCached(level: Int): Boolean {
        val cached = premiumUserRepository.getByLevel(level) ?: return false
        // Any cached type other than NONE counts, without looking at the trial.
        if (cached.isPremium != PremiumType.NONE) return true
        val trial = demoPremiumUserDao.getByAddress(cached.address) ?: return false
        // Only whole elapsed days count. For example, 5 days granted and checked 2.7 days ago
        // gives 5 - 2 = 3, so still premium; once 5 full days have passed it reaches 0 and stops.
        return trial.daysLeft - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - trial.lastCheckDate) > 0
    }

    override suspend fun checkPremiumByBalanceForAccount(account: Account): PremiumResult =
        withContext(dispatcherProvider.io) {
            var premiumType = checkAdapterPremiumBalanceUseCase.getPremiumType(account)
            if (premiumType == PremiumType.NONE) {
                // Reached only when wallet balances gave NONE; an account with no BNB address
                // skips the on-chain check.
                premiumType = getBnbAddressUseCase.getAddress(account)?.let { bep20PremiumType(it) } ?: PremiumType.NONE
            }
            // Trial days are asked for only when no balance type applies, so a holder reports 0
            // trial days.
            val trialDaysLeft = if (premiumType == PremiumType.NONE) checkTrialPremiumUseCase.getDaysLeft(account) else 0
            PremiumResult(premiumType, trialDaysLeft)
        }

    override suspend fun activateTrialPremium(accountId: String): TrialActivationResult {
        val result = activateTrialPremiumUseCase(accountId)
        // A successful activation refreshes the status at once, so premiumFlow reflects the trial.
        if (result.success) update()
        return result
    }

    private suspend fun bep20PremiumType(address: String): PremiumType =
        listOf(PremiumType.PIRATE, PremiumType.COSA).firstOrNull { type ->
            try {
                binanceApi.getTokenBalance(type.bep20Contract(), address) >= type.minimum()
            } catch (e: Exception) {
                // A failed balance request counts as below the minimum for that type, and the
                // search moves on to the next type.
                false
            }
        } ?: PremiumType.NONE
}
