package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.wallet.Account

interface CheckAdapterPremiumBalanceUseCase {
    /** PIRATE or COSA when the account's wallet of that coin holds the minimum, else NONE. */
    suspend fun getPremiumType(account: Account): PremiumType
}
