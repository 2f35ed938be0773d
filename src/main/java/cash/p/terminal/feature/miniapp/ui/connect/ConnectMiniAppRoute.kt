package cash.p.terminal.feature.miniapp.ui.connect

import kotlinx.serialization.Serializable

@Serializable
sealed class ConnectMiniAppRoute {
    @Serializable
    data object CreateWallet : ConnectMiniAppRoute()
}
