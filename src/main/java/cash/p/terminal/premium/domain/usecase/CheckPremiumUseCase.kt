package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.wallet.Account
import kotlinx.coroutines.flow.StateFlow

interface CheckPremiumUseCase {
    /** The last check's result for the current user level. */
    val premiumFlow: StateFlow<PremiumResult>

    fun isPremium(): Boolean = premiumFlow.value.isPremium

    /** Checks the current user's active account, caches the result for its level and emits it. */
    suspend fun update(): PremiumResult

    /** Whether the last check cached for [level] found premium (a trial counts while it runs). */
    suspend fun isPremiumCached(level: Int): Boolean

    suspend fun checkPremiumByBalanceForAccount(account: Account): PremiumResult

    suspend fun activateTrialPremium(accountId: String): TrialActivationResult
}
