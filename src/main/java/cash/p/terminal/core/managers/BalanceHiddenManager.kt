package cash.p.terminal.core.managers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps whether balances are hidden, in the app's settings.
 */
class BalanceHiddenManager(
    private val localStorageManager: LocalStorageManager
) {
    private val _balanceHiddenFlow = MutableStateFlow(localStorageManager.balanceHidden)
    val balanceHiddenFlow: StateFlow<Boolean> = _balanceHiddenFlow

    fun toggleBalanceHidden() {
        localStorageManager.balanceHidden = !localStorageManager.balanceHidden
        _balanceHiddenFlow.value = localStorageManager.balanceHidden
    }

    /** Whether the amounts of a transaction of a wallet are hidden: they follow the balances. */
    fun transactionInfoHiddenFlow(transactionUid: String, walletUid: String): Flow<Boolean> = balanceHiddenFlow
}
