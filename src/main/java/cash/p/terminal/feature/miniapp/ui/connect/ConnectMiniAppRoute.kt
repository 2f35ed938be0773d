/*
 * Lists the serializable steps of the mini-app connect flow as singleton objects under one sealed
 * parent.
 */
package cash.p.terminal.feature.miniapp.ui.connect

import kotlinx.serialization.Serializable

@Serializable
sealed class ConnectMiniAppRoute {
    @Serializable
    data object CreateWallet : ConnectMiniAppRoute()

    @Serializable
    data object Wallets : ConnectMiniAppRoute()

    @Serializable
    data object Tokens : ConnectMiniAppRoute()

    @Serializable
    data object Captcha : ConnectMiniAppRoute()

    @Serializable
    data object Finish : ConnectMiniAppRoute()
}
