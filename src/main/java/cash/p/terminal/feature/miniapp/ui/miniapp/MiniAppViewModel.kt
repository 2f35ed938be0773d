package cash.p.terminal.feature.miniapp.ui.miniapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import cash.p.terminal.feature.miniapp.domain.storage.IUniqueCodeStorage

/**
 * The mini app's connection as the connect wizard stored it; the bonus has no source and keeps
 * its default.
 */
class MiniAppViewModel(
    private val uniqueCodeStorage: IUniqueCodeStorage
) : ViewModel() {

    var uiState by mutableStateOf(MiniAppUiState())
        private set

    fun updateConnectionStatus() {
        uiState = uiState.copy(
            isConnected = uniqueCodeStorage.connectedAccountId != null,
            pirateBalanceText = uniqueCodeStorage.cachedBalance
        )
    }
}
