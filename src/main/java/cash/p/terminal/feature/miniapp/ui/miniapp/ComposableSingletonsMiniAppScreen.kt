package cash.p.terminal.feature.miniapp.ui.miniapp

import androidx.compose.runtime.Composable

// Mini app screen filled with sample data in the connected state
internal val miniAppScreenConnectedContent: @Composable () -> Unit = {
    MiniAppScreen(
        uiState = MiniAppUiState(
            isConnected = true,
            bonusFiatValue = "+\$20",
            pirateBalanceText = "100",
        ),
        onScanQrClick = {},
        onOpenStoreClick = {},
        onBackClick = {}
    )
}
