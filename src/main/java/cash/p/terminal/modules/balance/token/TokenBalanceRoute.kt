/*
 * Defines two serializable route objects, Balance and Settings, for token balance navigation.
 */
package cash.p.terminal.modules.balance.token

import kotlinx.serialization.Serializable

sealed class TokenBalanceRoute {
    @Serializable
    data object Balance : TokenBalanceRoute()

    @Serializable
    data object Settings : TokenBalanceRoute()
}
