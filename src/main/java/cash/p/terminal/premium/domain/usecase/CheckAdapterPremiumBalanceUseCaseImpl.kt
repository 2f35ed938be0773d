/*
 * Finds premium from the account's own wallets, trying PIRATE before COSA. A type applies when any
 * wallet whose coin code matches its name, ignoring case, has a balance adapter reporting at least
 * type.minimum().
 */
package cash.p.terminal.premium.domain.usecase

import cash.p.terminal.wallet.Account
import cash.p.terminal.wallet.IAccountManager
import cash.p.terminal.wallet.IAdapterManager
import cash.p.terminal.wallet.IWalletManager

class CheckAdapterPremiumBalanceUseCaseImpl(
    private val accountManager: IAccountManager,
    private val walletManager: IWalletManager,
    private val adapterManager: IAdapterManager
) : CheckAdapterPremiumBalanceUseCase {
    override suspend fun getPremiumType(account: Account): PremiumType {
        // An account with no wallets gives NONE.
        val wallets = walletManager.getWallets(account)
        return listOf(PremiumType.PIRATE, PremiumType.COSA).firstOrNull { type ->
            wallets.any {
                it.token.coin.code.equals(type.name, ignoreCase = true) &&
                    adapterManager.getBalanceAdapterForWallet(it).balance >= type.minimum()
            }
        } ?: PremiumType.NONE
    }
}
