package cash.p.terminal.feature.miniapp.data.api

import kotlinx.serialization.Serializable

/** The connected account's EVM address. */
@Serializable
data class PCashWalletRequestDto(val address: String)
