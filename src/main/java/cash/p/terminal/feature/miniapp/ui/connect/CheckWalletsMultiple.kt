package cash.p.terminal.feature.miniapp.ui.connect

import cash.p.terminal.wallet.Account

class CheckWalletsMultiple(
    private val eligibleAccounts: List<Account>,
    private val model: ConnectMiniAppViewModel
) {
    suspend operator fun invoke() {
        // Premium is checked one account at a time, so view items keep the order of
        // eligibleAccounts.
        val viewItems = eligibleAccounts.map { account ->
            val isPremium = model.checkPremiumUseCase
                .checkPremiumByBalanceForAccount(account).isPremium
            WalletViewItem(
                accountId = account.id,
                name = account.name,
                isPremium = isPremium
            )
        }

        // Keep the stored account only if it is among the view items; otherwise fall back
        // to the first Premium wallet, then to the first wallet.
        val storedId = model.uniqueCodeStorage.connectedAccountId
        val stored = storedId?.takeIf { id ->
            id.isNotBlank() && viewItems.any { it.accountId == id }
        }
        // With no eligible accounts, the selection stays null.
        val resolvedSelectedId = stored
            ?: viewItems.firstOrNull { it.isPremium }?.accountId
            ?: viewItems.firstOrNull()?.accountId

        // Loading ends only after every premium check has returned.
        model.uiState = model.uiState.copy(
            isLoading = false,
            walletViewItems = viewItems,
            selectedAccountId = resolvedSelectedId
        )
    }
}
