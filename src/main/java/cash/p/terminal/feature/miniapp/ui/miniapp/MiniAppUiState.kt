/*
 * Immutable screen state; defaults give a disconnected screen with no balance text.
 */
package cash.p.terminal.feature.miniapp.ui.miniapp

data class MiniAppUiState(
    val isConnected: Boolean = false,
    val bonusFiatValue: String = "",
    val pirateBalanceText: String? = null
)
