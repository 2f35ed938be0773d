package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.wallet.Account

interface GetBnbAddressUseCase {
    /** The account's BNB chain address, or null when it has none that premium can check. */
    suspend fun getAddress(account: Account): String?
}
